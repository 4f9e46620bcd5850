package com.elnezo.cuebiqsdk.utils

/**
 * This class represents a list with at least 1 item
 */
data class NonEmptyList<T>(val head: T, val tail: List<T> = emptyList())
