/*
 * Lists the theme choices, saved by ordinal, so their order is part of the stored data.
 */
package com.norvonix.sampleox.system

enum class UiTheme {
  SYSTEM, LIGHT, DARK
}
