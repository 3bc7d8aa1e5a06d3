/*
 * x is the column and y the row; nothing here checks their range or that id names an existing
 * view.
 */
package unnamed;

/**
 * Where one view of a place sits in the table's cell grid, read from a view element of the places
 * XML: its column and row, and the name of the view's id. PlaceView.updateLayout moves the view
 * there, offset by the place's own cell when the view lies outside the place layout.
 */
public final class SeatPosition {
    public int x;
    public int y;
    public String id;
}
