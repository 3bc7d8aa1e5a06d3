/*
 * Places a widget along one axis in a graph of resolution anchors. applyMatchConstraint links
 * startAnchor to the parent's start or end anchor, or flags it for delegation when neither
 * distance is set, and ties the widget's own start and end anchors to it. applyDimension resolves
 * the anchor to a percentage of its first target once that target is ready. updateSize then copies
 * the value into x or y. Orientation 1 selects the horizontal run and x. Any other orientation
 * selects the vertical run and y.
 */
package unnamed;

public final class AnchorConstraintRule extends DimensionConstraint {
    public AnchorConstraintRule(ConstraintWidget widget) {
        super(widget);
    }

    @Override // unnamed.DimensionConstraint
    public void resetState() {
        this.startAnchor.clear();
    }

    @Override // unnamed.DimensionConstraint
    public void applyDimension(Dimension dimension) {
        ResolutionAnchor anchor = this.startAnchor;
        // Acts only when the anchor is ready but not yet resolved, so repeated calls leave a
        // resolved value alone.
        if (anchor.readyToSolve && !anchor.resolved) {
            ResolutionAnchor anchor2 = (ResolutionAnchor) anchor.targets.get(0);
            WidgetConfig config = (WidgetConfig) this.owner;
            // Adding 0.5 before the int cast rounds to the nearest pixel. For example, a target
            // value of 301 with relativePercent 0.5 gives 150.5, then 151.0, so 151.
            anchor.resolve((int) ((anchor2.value * config.relativePercent) + 0.5f));
        }
    }

    @Override // unnamed.DimensionConstraint
    public void applyMatchConstraint() {
        // A value of -1 means the distance is unset. When both distances are set, the begin
        // distance wins because it is checked first.
        int min = ((WidgetConfig) this.owner).relativeBegin;
        int max = ((WidgetConfig) this.owner).relativeEnd;
        if (((WidgetConfig) this.owner).orientation == 1) {
            ResolutionAnchor anchor = this.startAnchor;
            if (min != -1) {
                anchor.targets.add(this.owner.parent.horizontalRun.start);
                this.owner.parent.horizontalRun.start.dependencies.add(this.startAnchor);
                // The anchor sits this many pixels after the parent's start.
                this.startAnchor.margin = min;
            } else if (max != -1) {
                anchor.targets.add(this.owner.parent.horizontalRun.end);
                this.owner.parent.horizontalRun.end.dependencies.add(this.startAnchor);
                // The distance is measured back from the parent's end, so it is stored negated.
                // For example, relativeEnd 40 gives a margin of -40.
                this.startAnchor.margin = -max;
            } else {
                // With neither distance set, no margin is assigned. The anchor still depends on
                // the parent's end and carries the delegate flag instead.
                anchor.delegateToWidgetRun = true;
                anchor.targets.add(this.owner.parent.horizontalRun.end);
                this.owner.parent.horizontalRun.end.dependencies.add(this.startAnchor);
            }
            // Links the widget's own start and end anchors to startAnchor in both directions.
            addDependency(this.owner.horizontalRun.start);
            addDependency(this.owner.horizontalRun.end);
            return;
        }
        ResolutionAnchor anchor2 = this.startAnchor;
        if (min != -1) {
            anchor2.targets.add(this.owner.parent.verticalRun.start);
            this.owner.parent.verticalRun.start.dependencies.add(this.startAnchor);
            this.startAnchor.margin = min;
        } else if (max != -1) {
            anchor2.targets.add(this.owner.parent.verticalRun.end);
            this.owner.parent.verticalRun.end.dependencies.add(this.startAnchor);
            this.startAnchor.margin = -max;
        } else {
            anchor2.delegateToWidgetRun = true;
            anchor2.targets.add(this.owner.parent.verticalRun.end);
            this.owner.parent.verticalRun.end.dependencies.add(this.startAnchor);
        }
        addDependency(this.owner.verticalRun.start);
        addDependency(this.owner.verticalRun.end);
    }

    @Override // unnamed.DimensionConstraint
    public boolean isComplete() {
        // Returns false in every case.
        return false;
    }

    /**
     * Keeps links symmetric: node becomes a dependency of startAnchor, and startAnchor becomes a
     * target of node.
     */
    public void addDependency(ResolutionAnchor node) {
        this.startAnchor.dependencies.add(node);
        node.targets.add(this.startAnchor);
    }

    @Override // unnamed.DimensionConstraint
    public void updateSize() {
        if (((WidgetConfig) this.owner).orientation == 1) {
            // Copies startAnchor.value as it stands, so this only carries a solved position after
            // the anchor has resolved.
            this.owner.x = this.startAnchor.value;
        } else {
            this.owner.y = this.startAnchor.value;
        }
    }
}
