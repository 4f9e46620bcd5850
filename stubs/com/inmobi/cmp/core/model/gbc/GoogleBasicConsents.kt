// Stand-in for InMobi Choice CMP's GoogleBasicConsents (com.inmobi.cmp.core.model.gbc): passed to the callback.
package com.inmobi.cmp.core.model.gbc

class GoogleBasicConsents
