/*
 * Link for password reset, holding email and code, empty when absent.
 */
package com.norvonix.sampleox.activities

class ResetPasswordAppLink(val email: String, val securityCode: String) : AppLink()
