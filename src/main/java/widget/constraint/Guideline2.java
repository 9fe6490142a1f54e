/*
 * Places a guideline, a single anchor along one axis of its parent, for a linear-system solver.
 * resolve turns the configured position into solver equations. That position is a fixed distance
 * from the parent's start, a distance back from its end, or a fraction of the end; begin takes
 * priority over end, and end over percent. applyToWidget then copies the solved offset into x or y
 * and stretches the guide across the parent's other dimension. The parent has to be a
 * ConstraintWidgetContainer, which resolve casts it to.
 */
package widget.constraint;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

public final class Guideline2 extends ConstraintWidget {

    /**
     * -1 marks a field as unset. guidePercent is used only when guideBegin and guideEnd are both
     * -1.
     */
    public float guidePercent;
    public int guideBegin;
    public int guideEnd;
    public ConstraintAnchor anchor;
    public boolean needsResolve;
    /**
     * 1 places the guide at an x offset spanning the parent's height. Any other value puts it at a
     * y offset spanning the width.
     */
    public int orientation;

    @Override
    public final void applyToWidget(LinearSystem system, boolean z) {
        // Without a parent there is no extent to span, so position and size are left unchanged.
        if (mParent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;
        system.getClass();
        // The solved value read for the anchor becomes x or y. The other coordinate is 0 and the
        // guide has zero thickness.
        int margin = LinearSystem.getMargin(anchor);
        if (orientation == 1) {
            mX = margin;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        } else {
            mX = 0;
            mY = margin;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    @Override
    public final void resolve(LinearSystem system, boolean z) {
        ConstraintWidgetContainer container = (ConstraintWidgetContainer) mParent;
        if (container == null) {
            return;
        }
        // Start and end default to the container's LEFT and RIGHT anchors. They are switched to
        // TOP and BOTTOM for orientation 0.
        ConstraintAnchor start = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor end = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = mParent;
        int one = 1;
        // Set to 1 when the parent's dimension behaviour is 2 on the guide's axis: index 0 unless
        // orientation is 0, which uses index 1. The bounding inequalities are added only in that
        // case.
        int parentFixed = parent != null && parent.mListDimensionBehaviors[0] == 2 ? 1 : 0;
        if (orientation == 0) {
            start = container.getAnchor(ConstraintAnchor.Type.TOP);
            end = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget parent2 = mParent;
            parentFixed = parent2 != null && parent2.mListDimensionBehaviors[1] == 2 ? one : 0;
        }
        // A flagged, connected anchor is fixed at its own margin as a constant instead of being
        // placed from begin, end or percent. The flag is then cleared, so the next pass takes the
        // normal path.
        if (needsResolve) {
            ConstraintAnchor a = anchor;
            if (a.isConnected) {
                SolverVariable anchorVar = system.createObjectVariable(anchor);
                system.addConstant(anchorVar, anchor.getMargin());
                SolverVariable endVar;
                if (guideBegin != -1) {
                    if (parentFixed != 0) {
                        endVar = system.createObjectVariable(end);
                        system.addGreaterThan(endVar, anchorVar, 0, 5);
                    }
                } else if (guideEnd != -1 && parentFixed != 0) {
                    endVar = system.createObjectVariable(end);
                    system.addGreaterThan(anchorVar, system.createObjectVariable(start), 0, 5);
                    system.addGreaterThan(endVar, anchorVar, 0, 5);
                }
                needsResolve = false;
                return;
            }
        }
        SolverVariable startVar;
        SolverVariable endVar;
        // With guideBegin 16, the anchor equals start + 16 at strength 8. With parentFixed set,
        // the final line also keeps end no smaller than the anchor.
        if (guideBegin != -1) {
            startVar = system.createObjectVariable(anchor);
            system.addEquality(startVar, system.createObjectVariable(start), guideBegin, 8);
            if (parentFixed == 0) return;
            endVar = system.createObjectVariable(end);
        } else {
            if (guideEnd == -1) {
                // If all three positions are -1, the guide receives no equation at all. For
                // example, 0.25 with end solved at 400 puts the guide at 100.
                if (guidePercent != -1.0f) {
                    // Row: anchor = percent * end
                    SolverVariable startAnchorVar = system.createObjectVariable(anchor);
                    SolverVariable endAnchorVar = system.createObjectVariable(end);
                    float percent = guidePercent;
                    ArrayRow row = system.createRow();
                    row.variables.put(startAnchorVar, -1.0f);
                    row.variables.put(endAnchorVar, percent);
                    system.addRow(row);
                }
                return;
            }
            startVar = system.createObjectVariable(anchor);
            endVar = system.createObjectVariable(end);
            // Measured back from the end: guideEnd 24 with end at 360 gives 336. With parentFixed
            // set, the guide is also held no earlier than start.
            system.addEquality(startVar, endVar, -guideEnd, 8);
            if (parentFixed == 0) return;
            system.addGreaterThan(startVar, system.createObjectVariable(start), 0, 5);
        }
        // Reached only when parentFixed is set. It keeps the guide from passing the end anchor.
        system.addGreaterThan(endVar, startVar, 0, 5);
    }

    public Guideline2() {
        // Every position starts unset, so a new guide adds no equation until one of them is given.
        guidePercent = -1.0f;
        guideBegin = -1;
        guideEnd = -1;
        anchor = HORIZONTAL_ANCHOR;
        orientation = 0;
        // The guide exposes only its one anchor. mAnchors holds just that anchor, and every slot
        // of mListAnchors points to it.
        mAnchors.clear();
        mAnchors.add(anchor);
        int length = mListAnchors.length;
        for (int i = 0; i < length; i++) mListAnchors[i] = anchor;
    }

    public final void setOrientation(int orientation) {
        // The same orientation returns early. Otherwise the anchor is swapped, and both anchor
        // lists are rebuilt as in the constructor.
        if (this.orientation == orientation) return;
        this.orientation = orientation;
        mAnchors.clear();
        anchor = this.orientation == 1 ? VERTICAL_ANCHOR : HORIZONTAL_ANCHOR;
        mAnchors.add(anchor);
        int length = mListAnchors.length;
        for (int i = 0; i < length; i++) mListAnchors[i] = anchor;
    }

    @Override public final boolean isResolvable() { return true; }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Ordinals 1 and 3 return the anchor only for orientation 1, and ordinals 2 and 4 only for
        // orientation 0. Every other type, and every mismatched orientation, gives null.
        int ordinal = type.ordinal();
        switch (ordinal) {
            case 1:
            case 3:
                if (orientation == 1) return anchor;
                return null;
            case 2:
            case 4:
                if (orientation == 0) return anchor;
                return null;
            default:
                return null;
        }
    }

    @Override public final boolean isResolved() { return needsResolve; }

    @Override public final boolean needsUpdate() { return needsResolve; }
}
