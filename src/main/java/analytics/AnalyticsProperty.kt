/*
 * User properties for the analytics log, each written under its key.
 */
package analytics

enum class AnalyticsProperty(val key: String) {
    THEME("theme")
}
