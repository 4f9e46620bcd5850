package colors

/** A colour in some colour model; ConversionRegistry converts between models. */
interface ColorValue
