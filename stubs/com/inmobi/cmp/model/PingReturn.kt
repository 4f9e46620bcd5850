// Stand-in for InMobi Choice CMP's PingReturn (com.inmobi.cmp.model.PingReturn): passed to the callback.
package com.inmobi.cmp.model

class PingReturn
