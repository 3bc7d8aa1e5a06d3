package unnamed;

import java.io.Serializable;

/**
 * In 3D space a plane can be represented as a point and a normal to this point.
 * This class allows to transform a plane in the form of a normal vector and a
 * point into the Hesse normal form (HNF).
 */
public final class PlaneEquation implements Serializable {
	private static final long serialVersionUID = -1240652082930747866L;

	/** the normal (a, b and c components) **/
	public final Vector3 normal = new Vector3();
	/** the distance (d component) **/
	public float distance = 0;

	/**
	 * The normal is normalized and distance is 0, so the plane passes through the origin.
	 */
	public PlaneEquation(Vector3 normalVector) {
		this.normal.setFrom(normalVector);
		this.normal.normalize();
		this.distance = 0f;
	}

	/**
	 * Computes the Hesse normal form from three points. The plane stored in this {@link PlaneEquation} object will store the result.
	 *
	 * @param point1 first point
	 * @param point2 second point
	 * @param point3 third point
	 */
	public final void setFromPoints(Vector3 point1, Vector3 point2, Vector3 point3) {
		Vector3 normal = this.normal;

		normal.setFrom(point1);
		// The normal temporarily holds point1 - point2, so point1 must not be this.normal itself.
		normal.set(normal.x - point2.x, normal.y - point2.y, normal.z - point2.z);

		float vec2x = point2.x - point3.x;
		float vec2y = point2.y - point3.y;
		float vec2z = point2.z - point3.z;

		float nX = normal.x;
		float nY = normal.y;
		float nZ = normal.z;

		// Cross product of (p1-p2) and (p2-p3); collinear points give a zero vector, and
		// normalizing it is not safe to assume.
		normal.set(nY * vec2z - nZ * vec2y, nZ * vec2x - nX * vec2z, nX * vec2y - nY * vec2x);
		normal.normalize();

		// d = -n·p1, so n·p + d = 0 for every point on the plane; e.g. normal (0,0,1) through z=2
		// gives d = -2.
		this.distance = -(point1.x * normal.x + point1.y * normal.y + point1.z * normal.z);
	}

	@Override
	public final String toString() {
		return this.normal.toString() + ", " + this.distance;
	}
}
