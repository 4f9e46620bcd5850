/*
 * An empty class; DisclosureRepositoryImpl takes one as an argument.
 */
package helper

class DisclosureHelper
