/*
 * One chart cell holding its star number, which PanFactory sets from 1 to 9.
 */
package lib.paipan.core.model.feixing;

public class PanItem {
    public int number;

    public PanItem(int number) {
        this.number = number;
    }
}
