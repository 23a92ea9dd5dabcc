/*
 * Fixes the behaviour of Constants' mobile-number check and its phone and bank-card masks.
 */
package com.cn.prinelia.tools;

import com.cn.prinelia.BackendTestBase;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ConstantsTest extends BackendTestBase {
    @Test
    public void validMobileAcceptsElevenDigitMobilesOnly() {
        assertTrue(Constants.validMobile("13800000000"));
        assertTrue(Constants.validMobile("19912345678"));
        // Rejects null, empty, a second digit of 2, a first digit of 2, ten and twelve digits, a
        // letter, a leading space and a country prefix.
        for (String bad : new String[]{null, "", "12800000000", "23800000000", "1380000000", "138000000000",
                "1380000000a", " 13800000000", "+8613800000000"}) {
            assertFalse(bad, Constants.validMobile(bad));
        }
    }

    @Test
    public void masksKeepOnlyTheEdges() {
        assertEquals("138****1234", Constants.replacePhone("13856781234"));
        // Seven characters, fewer than a full mobile, come back unmasked.
        assertEquals("1385678", Constants.replacePhone("1385678"));
        assertEquals("**** **** **** 7890", Constants.replaceBank("6222 0212 3456 7890"));
        // Without spaces, a 19-digit number still shows four groups, keeping only its last four
        // digits, 0123.
        assertEquals("**** **** **** 0123", Constants.replaceBank("6222021234567890123"));
    }
}
