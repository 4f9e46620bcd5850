package app.torritor.convert

/**
 * The app defines no ColorValue types of its own, so there is nothing to register here: every
 * conversion comes from ConversionRegistry.registerConverter.
 */
internal fun registerDefaultConverters() {}
