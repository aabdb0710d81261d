/*
 * Prints the fixed version string 1.8.0 to standard output when run.
 */
package etm.game.luage.uc;

public class GetVersionCode
{

    public static void main(String args[])
    {
        System.out.println("1.8.0");
    }
}
