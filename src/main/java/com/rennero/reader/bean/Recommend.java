/*
 * Gson target for a book entry; only title is mapped, and any other JSON keys are ignored.
 */
package com.rennero.reader.bean;

/**
 * Recommended books.
 */
public class Recommend {

    public static class RecommendBooks {
        public String title;
    }
}
