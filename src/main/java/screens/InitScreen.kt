package screens

/** The first consent screen; url is the link its text opens. */
class InitScreen(val url: String = "")
