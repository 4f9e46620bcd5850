/*
 * An empty class; Dependencies keeps one replaceable instance.
 */
package gbc

class GbcPurposeResponse
