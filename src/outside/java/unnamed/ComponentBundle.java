/*
 * Groups ten public provider slots (five DelegateProvider, five Provider), all null until
 * assigned, with no logic of its own beyond being a ComponentMarker.
 */
package unnamed;

public final class ComponentBundle implements ComponentMarker {
    public DelegateProvider expressionA;
    public DelegateProvider expressionB;
    public DelegateProvider expressionC;
    public DelegateProvider expressionD;
    public Provider valueE;
    public DelegateProvider expressionF;
    public Provider valueG;
    public Provider valueH;
    public Provider valueI;
    public Provider valueJ;
}
