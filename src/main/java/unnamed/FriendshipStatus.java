package unnamed;

/**
 * Value object for one boolean flag, with equality and hashing based only on that flag.
 */
public class FriendshipStatus
{
  public boolean friendFlag;
  
  public FriendshipStatus(boolean friendFlag)
  {
    this.friendFlag = friendFlag;
  }
  
  public boolean equals(Object other)
  {
    if (this == other)
    {
      return true;
    }
    // Requires the exact same class, so a subclass instance is never equal. hashCode maps true to
    // 1 and false to 0, which stays consistent with this check.
    if ((other != null) && (FriendshipStatus.class == other.getClass()))
    {
      FriendshipStatus lineFriendshipStatus = (FriendshipStatus)other;
      return this.friendFlag == lineFriendshipStatus.friendFlag;
    }
    return false;
  }
  
  public int hashCode()
  {
    return this.friendFlag ? 1 : 0;
  }
  
  public String toString()
  {
    return "LineFriendshipStatus{friendFlag=" + this.friendFlag + '}';
  }
}
