package vendors

class VendorEntry(val name: String = "", val policyUrl: String = "")
