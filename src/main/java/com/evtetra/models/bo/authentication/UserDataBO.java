/*
 * Holds one user's profile. The public string fields are set after construction, and a
 * package-private userDescriptor is meant to hold FULL, SHORT or UNKNOWN. The constructor takes
 * only the email and starts the descriptor at UNKNOWN. equals and hashCode both use the descriptor
 * and all seven strings, so changing any of them after the object is put in a hash-based
 * collection changes its hash and can make it impossible to find.
 */
package com.evtetra.models.bo.authentication;

public class UserDataBO {
    public static final int FULL = 1;
    public static final int SHORT = 0;
    public static final int UNKNOWN = 2;

    /**
     * The annotation has no members or retention setting, so it only marks the field; the compiler
     * still accepts any int.
     */
    public @interface UserDescriptor {}

    public String customerNumber;
    public String globalUserId;
    public String firstName;
    public String lastName;
    public String lastLogin;
    public String logoUrl;
    public String email;

    /**
     * Package-private with no setter in this class, so only code in the same package can move it
     * away from UNKNOWN.
     */
    @UserDescriptor
    int userDescriptor;

    public UserDataBO(String email) {
        this.email = email;
        this.userDescriptor = UNKNOWN;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserDataBO that = (UserDataBO) o;

        // The int is checked first because it is the cheapest test. Each string check then passes
        // when both values are null, and fails when only one side is null.
        if (userDescriptor != that.userDescriptor) return false;
        if (email != null ? !email.equals(that.email) : that.email != null) return false;
        if (logoUrl != null ? !logoUrl.equals(that.logoUrl) : that.logoUrl != null) return false;
        if (customerNumber != null ? !customerNumber.equals(that.customerNumber) : that.customerNumber != null)
            return false;
        if (globalUserId != null ? !globalUserId.equals(that.globalUserId) : that.globalUserId != null) return false;
        if (lastLogin != null ? !lastLogin.equals(that.lastLogin) : that.lastLogin != null) return false;
        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
        return lastName != null ? lastName.equals(that.lastName) : that.lastName == null;

    }

    @Override
    public int hashCode() {
        // Starts from the descriptor and folds in each string as 31 * result + hash, with a null
        // string adding 0. The int wraps silently on overflow: UNKNOWN (2) with every string null
        // gives 2 * 31^7 = 55025228222, which wraps to -809346626.
        int result = userDescriptor;
        result = 31 * result + (email != null ? email.hashCode() : 0);
        result = 31 * result + (logoUrl != null ? logoUrl.hashCode() : 0);
        result = 31 * result + (customerNumber != null ? customerNumber.hashCode() : 0);
        result = 31 * result + (globalUserId != null ? globalUserId.hashCode() : 0);
        result = 31 * result + (lastLogin != null ? lastLogin.hashCode() : 0);
        result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        return result;
    }
}
