/*
 * Static checks of form input, none of which throws. Null input always fails, and phones and
 * documents are judged on their digits alone, so punctuation is ignored. A document is a CPF or
 * CNPJ checked by its mod-11 check digits, and an email can get a suggested domain when its own
 * domain is within two edits of a common one.
 */
package com.ellenia.direto.utils;

import android.util.Patterns;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks of user input.
 */
public final class ValidationUtil {
    private static final String[] EMAIL_DOMAINS = {"gmail.com", "hotmail.com", "outlook.com", "live.com",
            "yahoo.com", "yahoo.com.br", "icloud.com", "uol.com.br", "bol.com.br", "terra.com.br"};

    private ValidationUtil() {
    }

    public static boolean isNumeric(String text) {
        return text != null && text.matches("\\d+");
    }

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    /** A phone number with area code: 10 or 11 digits. */
    public static boolean isValidPhone(String telephone) {
        // "(11) 98765-4321" strips to 11 digits and passes; null counts as 0 digits.
        int digits = telephone == null ? 0 : telephone.replaceAll("\\D", "").length();
        return digits == 10 || digits == 11;
    }

    public static boolean isValidTelephone(String telephone) {
        return isValidPhone(telephone);
    }

    public static boolean isValidPassword(String password) {
        return password != null && password.length() >= 6;
    }

    /** A CPF (11 digits) or CNPJ (14 digits) whose check digits are right. */
    public static boolean isValidDocument(String document) {
        String digits = document == null ? "" : document.replaceAll("\\D", "");
        if (digits.length() == 11) {
            // Repeated digits are ruled out first because they pass the check-digit math. For
            // eleven 1s the first sum is 54, 54 % 11 is 10, and the expected digit is 11 - 10 = 1.
            return !digits.matches("(\\d)\\1{10}")
                    && checkDigit(digits, 9, new int[]{10, 9, 8, 7, 6, 5, 4, 3, 2})
                    && checkDigit(digits, 10, new int[]{11, 10, 9, 8, 7, 6, 5, 4, 3, 2});
        }
        if (digits.length() == 14) {
            return !digits.matches("(\\d)\\1{13}")
                    && checkDigit(digits, 12, new int[]{5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2})
                    && checkDigit(digits, 13, new int[]{6, 5, 4, 3, 2, 9, 8, 7, 6, 5, 4, 3, 2});
        }
        return false;
    }

    private static boolean checkDigit(String digits, int position, int[] weights) {
        int sum = 0;
        // Only the first weights.length digits are weighted, so the same helper checks both check
        // digits of either document. For 123456789 the sum is 210 and 210 % 11 is 1; a rest under
        // 2 means the tenth digit must be 0.
        for (int index = 0; index < weights.length; index++) sum += (digits.charAt(index) - '0') * weights[index];
        int rest = sum % 11;
        return digits.charAt(position) - '0' == (rest < 2 ? 0 : 11 - rest);
    }

    /** A birthday in the API's format "yyyy-MM-dd", not in the future. */
    public static boolean isValidBirthday(String birthday) {
        // The pattern demands a two-digit month and day, which the parser alone would not.
        // Non-lenient parsing rejects a date such as 2001-02-30 instead of rolling it over into
        // March.
        if (birthday == null || !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) return false;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        format.setLenient(false);
        try {
            Date date = format.parse(birthday);
            // The date is parsed as midnight in the default time zone, so today counts as past.
            // Years before 1900 are refused.
            return date.before(new Date()) && Integer.parseInt(birthday.substring(0, 4)) >= 1900;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The email with a well-known domain when its own domain looks like a typing slip of one, else null. */
    public static String suggestEmail(String email) {
        int at = email == null ? -1 : email.lastIndexOf('@');
        if (at <= 0) return null;
        String domain = email.substring(at + 1).trim().toLowerCase(Locale.US);
        if (domain.isEmpty()) return null;
        String best = null;
        // Starting at 3 with a strict comparison means only domains one or two edits away are
        // suggested, and a tie keeps the earlier entry. For example, "gmial.com" is two edits from
        // "gmail.com".
        int bestDistance = 3;
        for (String known : EMAIL_DOMAINS) {
            if (known.equals(domain)) return null;
            int distance = distance(domain, known);
            if (distance < bestDistance) {
                best = known;
                bestDistance = distance;
            }
        }
        return best == null ? null : email.substring(0, at + 1) + best;
    }

    public static String getEmailSuggestion(String email) {
        return suggestEmail(email);
    }

    /**
     * Levenshtein edit distance kept in two rows that swap on each pass. After the loop, previous
     * holds the last row, and its final cell is the answer.
     */
    private static int distance(String first, String second) {
        int[] previous = new int[second.length() + 1];
        int[] current = new int[second.length() + 1];
        for (int j = 0; j <= second.length(); j++) previous[j] = j;
        for (int i = 1; i <= first.length(); i++) {
            current[0] = i;
            for (int j = 1; j <= second.length(); j++) {
                int cost = first.charAt(i - 1) == second.charAt(j - 1) ? 0 : 1;
                current[j] = Math.min(Math.min(current[j - 1] + 1, previous[j] + 1), previous[j - 1] + cost);
            }
            int[] swap = previous;
            previous = current;
            current = swap;
        }
        return previous[second.length()];
    }
}
