/*
 * An empty class; Dependencies keeps one replaceable instance.
 */
package labeldata

class Labels
