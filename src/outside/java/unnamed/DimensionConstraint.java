package unnamed;

/**
 * Base run of a widget along one axis, holding its start and end anchor nodes and its dimension.
 */
public abstract class DimensionConstraint implements Dependency {

  /** The size is taken from the distance between the resolved anchors. */
  protected static final int MATCH_STATE_NONE = 0;

  /** The size is the wrap value, capped by the distance between the anchors. */
  protected static final int MATCH_STATE_RESOLVED = 1;

  /** The size is a percentage of the parent's size. */
  protected static final int MATCH_STATE_FIXED = 2;

  /** The size follows the dimension ratio and the other axis. */
  protected static final int MATCH_STATE_WRAP = 3;

  /**
   * Orientation values accepted by applyConstraint, clampDimension and getAnchorForOrientation.
   */
  private static final int HORIZONTAL = 0;
  private static final int VERTICAL = 1;

  /** How a match-constraint dimension is computed. */
  public int matchState;

  public RunGroup runGroup;

  /** Describes the type of dimension. */
  public DimensionBehaviour dimensionType;

  /** The dimension holder. */
  public final DimensionNode dimension = new DimensionNode(this);

  public int offset = 0;

  public boolean needsResolution = false;

  public final AnchorNode startAnchor = new AnchorNode(this);
  public final AnchorNode endAnchor = new AnchorNode(this);

  public int visibilityState = 1;

  /** The widget this run belongs to. */
  public Widget owner;

  public DimensionConstraint(Widget widget) {
    owner = widget;
  }

  /**
   * Connects two anchor nodes with a given margin and registers both target and source.
   */
  public static void connect(AnchorNode start, AnchorNode end, int margin) {
    start.targets.add(end);
    start.margin = margin;
    end.dependents.add(start);
  }

  /**
   * Maps the target's type ordinal to a node of the target widget: 1 horizontal start, 2 vertical
   * start, 3 horizontal end, 4 vertical end, 5 baseline. Returns null when unconnected or for any
   * other type.
   */
  public static AnchorNode getAnchorByType(Anchor anchor) {
    Anchor target = anchor.target;
    if (target != null) {
      Widget wn = target.owner;
      int id = LoaderUtils.typeOrdinal(target.type);
      if (id == 1) {
        return wn.horizontalRun.startAnchor;
      } else if (id == 2) {
        return wn.verticalRun.startAnchor;
      } else if (id == 3) {
        return wn.horizontalRun.endAnchor;
      } else if (id == 4) {
        return wn.verticalRun.endAnchor;
      } else if (id == 5) {
        return wn.verticalRun.baseline;
      } else {
        return null;
      }
    } else {
      return null;
    }
  }

  /** Returns the start or end node of the target widget's run along the given orientation. */
  public static AnchorNode getAnchorForOrientation(Anchor anchor, int orientation) {
    Anchor target = anchor.target;
    if (target != null) {
      Widget wn = target.owner;
      DimensionConstraint run;
      if (orientation == HORIZONTAL) {
        run = wn.horizontalRun;
      } else {
        run = wn.verticalRun;
      }
      int id = LoaderUtils.typeOrdinal(target.type);
      if (id == 1 || id == 2) {
        return run.startAnchor;
      }
      if (id == 3 || id == 4) {
        return run.endAnchor;
      }
    }
    return null;
  }

  /**
   * Connects two anchor nodes with a margin factor taken from the given dimension node, and
   * registers the start node with the end node and the dimension node.
   */
  public final void connectWithDependency(AnchorNode start, AnchorNode end, int marginFactor, DimensionNode dependency) {
    start.targets.add(end);
    start.targets.add(dimension);
    start.marginFactor = marginFactor;
    start.marginDependency = dependency;
    end.dependents.add(start);
    dependency.dependents.add(start);
  }

  /**
   * Returns 0 until the dimension is resolved.
   */
  public long getResolvedPosition() {
    if (this.dimension.resolved) {
      return this.dimension.value;
    } else {
      return 0;
    }
  }

  /**
   * Does nothing until both target nodes are resolved. Both anchors need a connected target of a
   * mapped type, since a null node is dereferenced.
   */
  public final void applyConstraint(Anchor constraintStart, Anchor constraintEnd, int orientation) {
    AnchorNode start = getAnchorByType(constraintStart);
    AnchorNode end = getAnchorByType(constraintEnd);

    if (start.resolved && end.resolved) {
      int startMargin = constraintStart.getMargin();
      int endMargin = constraintEnd.getMargin();
      // Example: start at 10 with margin 5 and end at 100 with margin 5 give 15, 95 and a distance
      // of 80.
      int startRelative = start.value + startMargin;
      int endRelative = end.value - endMargin;
      int distance = endRelative - startRelative;
      // Only an unresolved match-constraint dimension is computed here; any other dimension keeps
      // its value.
      if (!dimension.resolved && dimensionType == DimensionBehaviour.MATCH_CONSTRAINT) {
        int matchState = this.matchState;
        if (matchState != MATCH_STATE_NONE) {
          if (matchState == MATCH_STATE_RESOLVED) {
            int value = Math.min(clampDimension(dimension.wrapValue, orientation), distance);
            dimension.resolve(value);
          } else if (matchState == MATCH_STATE_FIXED) {
            Widget parent = this.owner.parent;
            if (parent != null) {
              AnchorNode targetAnchor =
                  orientation == HORIZONTAL
                      ? parent.horizontalRun.dimension
                      : parent.verticalRun.dimension;
              if (targetAnchor.resolved) {
                float ratio =
                    orientation == HORIZONTAL
                        ? owner.percentWidth
                        : owner.percentHeight;
                // Rounds to nearest: a parent of 301 at ratio 0.5 gives 150.5 + 0.5, which is 151.
                int value = (int) (0.5f + targetAnchor.value * ratio);
                value = clampDimension(value, orientation);
                dimension.resolve(value);
              }
            }
          } else if (matchState == MATCH_STATE_WRAP) {
            // When both axes are in ratio mode, neither size can be derived from the other here,
            // so nothing resolves.
            boolean dimensionBehaviourIsMatchConstraint =
                owner.horizontalRun.dimensionType == DimensionBehaviour.MATCH_CONSTRAINT
                    && this.owner.horizontalRun.matchState == MATCH_STATE_WRAP
                    && owner.verticalRun.dimensionType == DimensionBehaviour.MATCH_CONSTRAINT
                    && owner.verticalRun.matchState == MATCH_STATE_WRAP;
            if (!dimensionBehaviourIsMatchConstraint) {
              AnchorNode targetAnchor =
                  orientation == HORIZONTAL
                      ? owner.verticalRun.dimension
                      : this.owner.horizontalRun.dimension;
              if (targetAnchor.resolved) {
                float ratio =
                    owner.dimensionRatio;
                // Vertical divides by the ratio and horizontal multiplies. With ratio 2, a width
                // of 200 gives a height of 100.
                if (orientation == VERTICAL) {
                  dimension.resolve((int) (0.5f + targetAnchor.value / ratio));
                } else {
                  dimension.resolve((int) (0.5f + targetAnchor.value * ratio));
                }
              }
            }
          }
        } else {
          dimension.resolve(clampDimension(distance, orientation));
        }
      }
      if (dimension.resolved) {
        // If the size exactly fills the gap, the nodes sit at the margins. Otherwise the bias
        // places the leftover space.
        if (dimension.value == distance) {
          startAnchor.resolve(startRelative);
          endAnchor.resolve(endRelative);
        } else {
          float bias = orientation == HORIZONTAL
              ? owner.horizontalBias
              : owner.verticalBias;
          // When both sides target the same node, the margins are dropped and the widget is
          // centered on it.
          if (start == end) {
            startRelative = start.value;
            endRelative = end.value;
            bias = 0.5f;
          }
          // Example: 15 and 95 with size 40 and bias 0.3 give 15.5 + 12 = 27.5, truncated to 27;
          // the end is then 67.
          this.startAnchor.resolve(
              (int) (startRelative + 0.5f + (endRelative - startRelative - this.dimension.value) * bias));
          this.endAnchor.resolve(this.startAnchor.value + this.dimension.value);
        }
      }
    }
  }

  /**
   * Clamp a given dimension value according to widget min/max.
   *
   * @param value dimension value
   * @return the clamped dimension value
   */
  public final int clampDimension(int value, int orientation) {
    if (orientation == HORIZONTAL) {
      int max = this.owner.maxWidth;
      int min = this.owner.minWidth;
      int clamped = Math.max(min, value);
      // A max of zero or less means no upper limit.
      if (max > 0) {
        clamped = Math.min(max, clamped);
      }
      return clamped;
    }
    final int max = this.owner.maxHeight;
    final int min = this.owner.minHeight;
    int clamped = Math.max(min, value);
    if (max > 0) {
      clamped = Math.min(max, clamped);
    }
    return clamped;
  }

  public abstract void updateSize();

  public abstract void applyMatchConstraint();

  public abstract void resetState();

  public abstract boolean isComplete();
}
