package com.fb.password.hack.prank.agadev;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * Makes the random string of letters and digits that AnimationActivity shows as the password.
 */
public class FBSessionIdentifierGenerator {

    private SecureRandom random = new SecureRandom();

    public String nextSessionId() {
        // 130 random bits in base 32 give at most 26 characters from 0-9 and a-v, fewer when
        // leading bits are zero.
        return new BigInteger(130, random).toString(32);
    }
}
