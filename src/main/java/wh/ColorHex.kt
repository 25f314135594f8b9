package wh

/** The RGB part of color as six hex digits, without "#": 0xFF336699 gives "336699". */
fun toHexColor(color: Int): String = String.format("%06X", 0xFFFFFF and color)
