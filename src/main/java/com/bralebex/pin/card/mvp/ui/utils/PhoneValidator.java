package com.bralebex.pin.card.mvp.ui.utils;

import java.util.regex.Pattern;

/**
 * Input checks of the login screens: a mainland mobile number (11 digits, 13x-19x) and a password
 * that is at least 6 characters long and not one character repeated.
 */
public final class PhoneValidator {
    /**
     * matches() must cover the whole string, so "+8613800000001" or a number with spaces fails.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private PhoneValidator() {
    }

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    public static boolean isPasswordValid(String pwd) {
        // With matches(), "(.)\\1*" is one character repeated: "aaaaaa" fails, "aaaaab" passes.
        return pwd != null && pwd.length() >= 6 && !pwd.matches("(.)\\1*");
    }
}
