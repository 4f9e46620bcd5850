// Stand-in for InMobi Choice CMP's ChoiceError (com.inmobi.cmp.model.ChoiceError): the errors reported.
package com.inmobi.cmp.model

enum class ChoiceError {
    INVALID_URL
}
