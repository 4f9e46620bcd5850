package app.font

/**
 * The weight and style a font file provides.
 */
class FontSpec(val weight: FontWeight, val style: FontStyle)
