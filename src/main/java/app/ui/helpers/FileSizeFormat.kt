package app.ui.helpers

/**
 * Formats a byte count as a human-readable size.
 */
fun formatFileSize(size: Long): String {
    // Anything under 1024, including negative counts, prints as whole bytes. This is why index 0
    // of the unit string is never reached.
    if (size < 1024) return "$size B"
    // The unit index is the position of the highest set bit divided by 10, so each step is a
    // factor of 1024. For example, 1536 has its highest bit at 10, so k is 1 and it prints "1.5
    // KB". Long.MAX_VALUE gives k = 6, which selects 'E'.
    val k = (63 - java.lang.Long.numberOfLeadingZeros(size)) / 10
    return String.format("%.1f %sB", size.toDouble() / (1L shl (k * 10)), " KMGTPE"[k])
}
