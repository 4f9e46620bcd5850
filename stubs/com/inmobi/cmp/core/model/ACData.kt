// Stand-in for InMobi Choice CMP's ACData (com.inmobi.cmp.core.model.ACData): passed to the callback.
package com.inmobi.cmp.core.model

class ACData
