package com.ec.api;

/**
 * Turns raw channel data into T; getResponseClass must return T's class.
 */
public interface CloudShopsResponseParser<T extends CloudShopsResponse> {
    /**
     * Parses the given raw response data into the corresponding response object.
     *
     * @param data
     * @return
     * @throws CloudShopsException
     */
    T parse(Object data) throws CloudShopsException;

    /**
     * @return T.class
     * @throws CloudShopsException
     */
    Class<T> getResponseClass() throws CloudShopsException;
}
