package com.valravel.scadasoft.hearts.core.util;

import java.util.Date;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Utility class over Scanner
 * 
 */
public class ExtendScanner {

    private Scanner scanner = null;

    public ExtendScanner(String source) {
        scanner = new Scanner(source);
    }

    /**
     * @return true if there is another token.
     */
    public boolean hasNext() {
        return scanner.hasNext();
    }

    /**
     * @return the next token.
     */
    public String next() {
        return scanner.next();
    }

    /**
     * @return the next token, or the text between double quotes without the quotes.
     */
    public String nextString() {
        // Uses the default whitespace delimiter.
        String retVal = scanner.next();

        // A lone quote token switches the delimiter to '"' to read up to the closing quote, then
        // restores it and drops the closing quote token. Input `" a b " x` gives " a b " with its
        // spaces, and the next call gives "x".
        if (Keys.__DOUBLE_QUOTE__.equals(retVal)) {
            Pattern p = scanner.delimiter();

            scanner.useDelimiter(Keys.__DOUBLE_QUOTE__);

            retVal = scanner.next();
            scanner.useDelimiter(p);

            if (scanner.hasNext()) {
                scanner.next();
            }
        } else if ((retVal != null) && (retVal.charAt(0) == Keys.__C_DOUBLE_QUOTE__)) {
            if (retVal.charAt(retVal.length() - 1) != Keys.__C_DOUBLE_QUOTE__) {
                String val;

                while (scanner.hasNext()) {
                    val = scanner.next();

                    // Quoted text split by whitespace is rejoined with single spaces, so `"a   b"`
                    // gives "a b".
                    retVal = retVal + ' ' + val;

                    if (val.charAt(val.length() - 1) == Keys.__C_DOUBLE_QUOTE__) {
                        break;
                    }
                }
            }

            retVal = retVal.substring(1, retVal.length() - 1);
        }

        return retVal;
    }

    /**
     * @return the next int token.
     */
    public int nextInt() {
        return scanner.nextInt();
    }

    /**
     * @return the next long token.
     */
    public long nextLong() {
        return scanner.nextLong();
    }

    public float nextFloat() {
        return scanner.nextFloat();
    }

    /**
     * Get the next date contained as an UNIX like date into the current token
     * 
     * @return the current date.
     */
    public Date nextDate() {
        // The token is in seconds since the epoch, e.g. 1500 becomes 1500000 ms.
        long msec = scanner.nextLong() * 1000L;

        return new Date(msec);
    }

    public void close() {
        scanner.close();
    }
}
