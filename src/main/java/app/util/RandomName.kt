package app.util

import java.util.UUID

/** A fresh base name for a downloaded file whose own name is missing or generic. */
fun randomName(): String = UUID.randomUUID().toString()
