/*
 * Static argument checks that throw IllegalArgumentException with a fixed or caller-supplied
 * message when a value is null, a collection is null or empty, or a string is blank-like.
 */
package com.zalsavel.commons;

import java.util.Collection;

public class Assert {

    /**
     * assert param is not null. else, throw IllegalArgumentException
     */
    public static void notNull(Object obj) {
        if(obj==null) throw new IllegalArgumentException("param can not be null");
    }

    public static void notNull(Object obj, String info) {
        if (obj == null) throw new IllegalArgumentException(info);
    }
    
    public static void notEmpty(Collection collection) {
    	if (collection == null || collection.isEmpty()) {
    		throw new IllegalArgumentException("param can not be null or empty.");
    	}
    }

    public static void notNullString(String str) {
        // The text "null" in any letter case is rejected along with null and "", so "NULL" fails,
        // while " " passes.
        if (str == null || "".equals(str) || "null".equalsIgnoreCase(str)) {
            throw new IllegalArgumentException("can not be null or empty string.");
        }
    }

}
