/*
 * Links named domain errors to numeric codes; PWND_PASSWORD carries 21.
 */
package com.norvonix.sampleox.system

enum class DomainErrorCode(val code: Int) {
  PWND_PASSWORD(21)
}
