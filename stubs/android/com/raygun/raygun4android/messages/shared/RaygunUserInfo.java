// Stand-in for the Raygun library (com.raygun:raygun4android), not served on Maven Central and not
// usable here: the user description SampleOx hands to RaygunClient.setUser.
package com.raygun.raygun4android.messages.shared;

public class RaygunUserInfo {
    private String identifier;
    private String fullName;
    private String email;

    public RaygunUserInfo(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
