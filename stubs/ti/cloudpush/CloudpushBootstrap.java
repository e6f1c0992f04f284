// Stand-in for the push-notification module's bootstrap: a push service, not rebuilt here.
package ti.cloudpush;

public final class CloudpushBootstrap
{
}
