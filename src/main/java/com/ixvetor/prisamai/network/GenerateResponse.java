package com.ixvetor.prisamai.network;

/** The server's answer: the image as Base64 (it may carry a data-URI prefix), or an error. */
public class GenerateResponse {
    /**
     * Filled by name from the server's JSON; a key the answer lacks leaves its field null.
     */
    public String image;
    public String error;
}
