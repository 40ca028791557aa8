/*
 * Failure kinds a network call can report; UNKNOWN is the catch-all.
 */
package com.wellaren.library.executor;

public enum NetworkError
{
    UNAUTHORIZED_TRAKT,
    NOT_FOUND_TRAKT,
    NOT_FOUND_TMDB,
    NETWORK_ERROR,
    UNKNOWN
}
