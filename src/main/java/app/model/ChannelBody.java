/*
 * Content kind whose subclasses must supply the body through channel().
 */
package app.model;

import io.ktor.utils.io.t_2;

/**
 * Content that is read from a channel.
 */
public abstract class ChannelBody extends BaseContent {
    public abstract t_2 channel();

}
