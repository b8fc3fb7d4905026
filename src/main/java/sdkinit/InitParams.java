package sdkinit;

/**
 * Parameter type of the init callbacks; it carries no member.
 */
public class InitParams {
}
