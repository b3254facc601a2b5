/*
 * Defines integer result codes as compile-time constants in two nested interfaces: five-digit
 * codes in ErrorCodes and four-digit codes in CommonCodes. Code that reads these values keeps the
 * old number until it is itself recompiled.
 */
package com.syvetor.basis.config;

public class ResultCodes {
    
    /**
     * Every value here is unique, and each field name repeats its value, so renumbering one also
     * means renaming it.
     */
    public interface ErrorCodes {
        int errorCode40001 = 40001;
        int errorCode44001 = 44001;
        int errorCode40303 = 40303;
        int errorCode40313 = 40313;
        int errorCode45001 = 45001;
        int errorCode40304 = 40304;
        int errorCode40102 = 40102;
        int errorCode40210 = 40210;
        int errorCode40103 = 40103;
        int errorCode40306 = 40306;
        int errorCode40201 = 40201;
        int errorCode40302 = 40302;
        int errorCode40305 = 40305;
        int errorCode45000 = 45000;
        int errorCode40301 = 40301;
    }

    /**
     * Values are unique here too, and none falls in the ErrorCodes range, so one int matches at
     * most one field across both interfaces.
     */
    public interface CommonCodes {
        int commonCode7777 = 7777;
        int commonCode9999 = 9999;
        int commonCode8888 = 8888;
        int commonCode2014 = 2014;
        int commonCode2015 = 2015;
        int commonCode8887 = 8887;
        int commonCode2007 = 2007;
        int commonCode2006 = 2006;
        int commonCode3001 = 3001;
        int commonCode2005 = 2005;
        int commonCode3002 = 3002;
        int commonCode1000 = 1000;
        int commonCode1001 = 1001;
        int commonCode1002 = 1002;
        int commonCode1003 = 1003;
        int commonCode1008 = 1008;
        int commonCode2001 = 2001;
        int commonCode2002 = 2002;
        int commonCode2003 = 2003;
        int commonCode2004 = 2004;
        int commonCode3838 = 3838;
    }
}
