// Stand-in for InMobi Choice CMP's TCData (com.inmobi.cmp.core.model.TCData): passed to the callback.
package com.inmobi.cmp.core.model

class TCData
