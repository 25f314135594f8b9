package app.home

import app.util.SettingsStore

import android.content.Context

/** The language of the device's first locale ("en", "ja"...), used to pick first-run entries. */
fun Context.getSystemLanguageCode(): String {
    val locales = resources.configuration.locales
    return if (locales.isEmpty) "" else locales[0].language
}

/** Keeps the URL the user typed in the first-run wizard as the home page. */
fun recordUrl(url: String) = SettingsStore.saveUrl(url)
