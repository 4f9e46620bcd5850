package schemes

/** A set of colours a ThemeResolver picks from. */
interface ColorScheme
