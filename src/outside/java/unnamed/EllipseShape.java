/*
 * Shape named "ellipse" that holds points labelled top, bottom, left and right.
 */
package unnamed;

public final class EllipseShape extends Shape {
	public Point topPoint;
	public Point bottomPoint;
	public Point leftPoint;
	public Point rightPoint;
	
	@Override
	public final String shapeName() {
		return "ellipse";
	}
}
