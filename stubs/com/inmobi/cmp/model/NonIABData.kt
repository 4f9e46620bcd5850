// Stand-in for InMobi Choice CMP's NonIABData (com.inmobi.cmp.model.NonIABData): passed to the callback.
package com.inmobi.cmp.model

class NonIABData
