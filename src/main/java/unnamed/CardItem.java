/*
 * Plain data holder for one card: image, title, subtitle and count.
 */
package unnamed;

public final class CardItem
{
	public ImageRef image;
	public String  title;
	public String  subtitle;
	public int     count;
}
