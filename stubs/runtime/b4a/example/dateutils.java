// Stand-in for the DateUtils library: the modules only declare fields of its type.
package b4a.example;

public class dateutils {
}
