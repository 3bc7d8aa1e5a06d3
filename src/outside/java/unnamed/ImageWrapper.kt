/*
 * Adapts an ActionCallback2 image into a Displayable by holding it unchanged.
 */
package unnamed

class ImageWrapper(@JvmField val image: ActionCallback2) : Displayable
