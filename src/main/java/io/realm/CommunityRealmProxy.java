/*
 * Binds a Community model to a Realm table row whose only persisted column is the String primary
 * key id. The static helpers move objects into a Realm. copyOrUpdate and copy produce managed
 * proxies, insertOrUpdate and insertOrUpdateAll write rows and report row indexes, and
 * createDetachedCopy builds a plain unmanaged Community. Each helper records what it has handled
 * in a caller-supplied map, so an object met twice gives the same result. A proxy gets its Realm,
 * row and column indexes from the thread-local object context, which realm$injectObjectContext
 * reads; copyOrUpdate fills that context just before constructing a proxy and clears it in a
 * finally block.
 */
package io.realm;

import com.zoho.backstage.model.eventDetails.Community;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public class CommunityRealmProxy extends Community
  implements RealmObjectProxy, CommunityRealmInterface
{
  /**
   * Built once when the class loads and shared by every instance; it describes the class, not any
   * one Realm.
   */
  private static final OsObjectSchemaInfo schemaInfo = createSchemaInfo();
  /**
   * Column indexes for the bound Realm's Community table, taken from the object context; null
   * until realm$injectObjectContext runs.
   */
  private CommunityColumnInfo columnInfo;
  /**
   * Holds the owning Realm, the bound row and the construction flag; every accessor and
   * equals/hashCode read through it.
   */
  private ProxyState<Community> proxyState;

  /**
   * Marks construction finished, which closes the window in which realmSet$id returns quietly.
   * proxyState must already be set when this runs, because the field has no initializer and a null
   * here throws NullPointerException.
   */
  CommunityRealmProxy()
  {
    proxyState.setConstructionFinished();
  }

  private static OsObjectSchemaInfo createSchemaInfo()
  {
    // Schema for class name "Community" with exactly one persisted property, matching the single
    // column CommunityColumnInfo registers.
    OsObjectSchemaInfo.Builder localBuilder = new OsObjectSchemaInfo.Builder("Community", 1, 0);
    localBuilder.addPersistedProperty("id", RealmFieldType.STRING, true, true, true);
    return localBuilder.build();
  }

  public static OsObjectSchemaInfo getSchemaInfo()
  {
    return schemaInfo;
  }

  /**
   * Each call builds fresh column info from the given schema rather than caching it.
   */
  public static CommunityColumnInfo createColumnInfo(OsSchemaInfo paramOsSchemaInfo)
  {
    return new CommunityColumnInfo(paramOsSchemaInfo);
  }

  /**
   * Returns a managed Community for paramCommunity. That is the object itself when it already
   * lives in a Realm at the same path, or an existing row matched by id when paramBoolean asks for
   * an update, or otherwise a new row made by copy. paramMap caches source-to-proxy results across
   * one whole copy operation.
   */
  public static Community copyOrUpdate(Realm paramRealm, Community paramCommunity, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    if (((paramCommunity instanceof RealmObjectProxy)) && (((RealmObjectProxy)paramCommunity).realmGet$proxyState().getRealm$realm() != null))
    {
      BaseRealm localBaseRealm = ((RealmObjectProxy)paramCommunity).realmGet$proxyState().getRealm$realm();
      // A managed object from another thread's Realm is rejected before any path comparison.
      if (localBaseRealm.threadId != paramRealm.threadId)
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
      // The same file path means the object is already managed here, so no copy is made; a
      // different path falls through and is copied by value.
      if (localBaseRealm.getPath().equals(paramRealm.getPath()))
        return paramCommunity;
    }
    BaseRealm.RealmObjectContext localRealmContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // An object already copied in this operation returns its earlier proxy, so repeated references
    // end up pointing at one row.
    RealmObjectProxy localRealmObjectProxy1 = (RealmObjectProxy)paramMap.get(paramCommunity);
    if (localRealmObjectProxy1 != null)
      return (Community)localRealmObjectProxy1;
    Object localObject1 = null;
    if (paramBoolean)
    {
      Table localTable = paramRealm.getTable(Community.class);
      // Looks up the row whose id equals the source's id. For example, if id "c1" is absent the
      // lookup gives -1 and the method falls through to copy.
      long l = localTable.findFirstString(((CommunityColumnInfo)paramRealm.getSchema().getColumnInfo(Community.class)).idColumnIndex, ((CommunityRealmInterface)paramCommunity).realmGet$id());
      if (l != -1L)
      {
        try
        {
          // Loads the matched row into the thread-local context so the proxy constructed on the
          // next line binds to it.
          localRealmContext.set(paramRealm, localTable.getUncheckedRow(l), paramRealm.getSchema().getColumnInfo(Community.class), false, Collections.emptyList());
          localObject1 = new CommunityRealmProxy();
          // Cached before update runs, so nested references to the same source resolve to this
          // proxy.
          paramMap.put(paramCommunity, (RealmObjectProxy)localObject1);
        }
        finally
        {
          // Clears the context even if construction throws, so a later proxy built on this thread
          // cannot pick up this row.
          localRealmContext.clear();
        }
        Community localCommunity = update(paramRealm, (Community)localObject1, paramCommunity, paramMap);
        return localCommunity;
      }
    }
    return copy(paramRealm, paramCommunity, paramBoolean, paramMap);
  }

  /**
   * Creates a new row keyed by the source's id and returns its managed proxy, recording the source
   * in paramMap first so later references reuse it.
   */
  public static Community copy(Realm paramRealm, Community paramCommunity, boolean paramBoolean, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    RealmObjectProxy localRealmObjectProxy1 = (RealmObjectProxy)paramMap.get(paramCommunity);
    if (localRealmObjectProxy1 != null)
      return (Community)localRealmObjectProxy1;
    // The primary key is supplied at creation because realmSet$id refuses it once construction
    // ends.
    Community localCommunity = (Community)paramRealm.createObjectInternal(Community.class, ((CommunityRealmInterface)paramCommunity).realmGet$id(), false, Collections.emptyList());
    paramMap.put(paramCommunity, (RealmObjectProxy)localCommunity);
    CommunityRealmInterface localCommunityRealmInterface = (CommunityRealmInterface)localCommunity;
    return localCommunity;
  }

  /**
   * Returns the managed target paramCommunity1 as it is: id is the only column and is fixed once
   * created, so nothing from paramCommunity2 is copied over.
   */
  static Community update(Realm paramRealm, Community paramCommunity1, Community paramCommunity2, Map<RealmModel, RealmObjectProxy> paramMap)
  {
    CommunityRealmInterface localCommunityRealmInterface1 = (CommunityRealmInterface)paramCommunity1;
    CommunityRealmInterface localCommunityRealmInterface2 = (CommunityRealmInterface)paramCommunity2;
    return paramCommunity1;
  }

  /**
   * Builds an unmanaged Community at nesting depth paramInt1. It returns null for a null source or
   * past the depth limit paramInt2, e.g. depth 4 with limit 3.
   */
  public static Community createDetachedCopy(Community paramCommunity, int paramInt1, int paramInt2, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> paramMap)
  {
    if ((paramInt1 > paramInt2) || (paramCommunity == null))
      return null;
    RealmObjectProxy.CacheData localCacheData = (RealmObjectProxy.CacheData)paramMap.get(paramCommunity);
    Community localCommunity;
    if (localCacheData == null)
    {
      localCommunity = new Community();
      paramMap.put(paramCommunity, new RealmObjectProxy.CacheData(paramInt1, localCommunity));
    }
    else
    {
      // Reuses the cached copy unless it was first filled at a deeper level. For example, a copy
      // cached at minDepth 3 and met again at depth 1 is refilled and its minDepth set to 1; met
      // at depth 2 after that, it is returned unchanged.
      if (paramInt1 >= localCacheData.minDepth)
        return (Community)localCacheData.object;
      localCommunity = (Community)localCacheData.object;
      localCacheData.minDepth = paramInt1;
    }
    CommunityRealmInterface localCommunityRealmInterface = (CommunityRealmInterface)localCommunity;
    // Copies the only field; the result is a plain Community, not a proxy.
    localCommunityRealmInterface.realmSet$id(((CommunityRealmInterface)paramCommunity).realmGet$id());
    return localCommunity;
  }

  /**
   * Writes a Community without building a proxy and returns its row index, also storing that index
   * in paramMap. An object already managed by a Realm at the same path returns its own row index
   * and nothing is written.
   */
  public static long insertOrUpdate(Realm paramRealm, Community paramCommunity, Map<RealmModel, Long> paramMap)
  {
    if ((paramCommunity instanceof RealmObjectProxy))
    {
      RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)paramCommunity;
      if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        return localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex();
    }
    Table localTable = paramRealm.getTable(Community.class);
    long l1 = localTable.getNativePtr();
    CommunityColumnInfo localCommunityColumnInfo = (CommunityColumnInfo)paramRealm.getSchema().getColumnInfo(Community.class);
    long l2 = localCommunityColumnInfo.idColumnIndex;
    String str = ((CommunityRealmInterface)paramCommunity).realmGet$id();
    long l3 = -1L;
    // A null id skips the lookup and leaves -1, so a row with a null key is created below.
    if (str != null)
      l3 = Table.nativeFindFirstString(l1, l2, str);
    // With no matching row, a new one is created keyed by the id. A match leaves the row
    // untouched, since it has no other column to update.
    if (l3 == -1L)
      l3 = OsObject.createRowWithPrimaryKey(localTable, l2, str);
    paramMap.put(paramCommunity, Long.valueOf(l3));
    return l3;
  }

  /**
   * Batch form of insertOrUpdate: the table pointer and id column index are fetched once, then
   * each element is reused or written in turn. The iterator must yield only Community instances,
   * or the cast throws ClassCastException.
   */
  public static void insertOrUpdateAll(Realm paramRealm, Iterator<? extends RealmModel> paramIterator, Map<RealmModel, Long> paramMap)
  {
    Table localTable = paramRealm.getTable(Community.class);
    long l1 = localTable.getNativePtr();
    CommunityColumnInfo localCommunityColumnInfo = (CommunityColumnInfo)paramRealm.getSchema().getColumnInfo(Community.class);
    long l2 = localCommunityColumnInfo.idColumnIndex;
    while (paramIterator.hasNext())
    {
      Community localCommunity = (Community)paramIterator.next();
      // Skips objects already handled, whether repeated in this iterator or recorded earlier in
      // the shared map.
      if (paramMap.containsKey(localCommunity))
        continue;
      if ((localCommunity instanceof RealmObjectProxy))
      {
        RealmObjectProxy localRealmObjectProxy = (RealmObjectProxy)localCommunity;
        if ((localRealmObjectProxy.realmGet$proxyState().getRealm$realm() != null) && (localRealmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(paramRealm.getPath())))
        {
          paramMap.put(localCommunity, Long.valueOf(localRealmObjectProxy.realmGet$proxyState().getRow$realm().getIndex()));
          continue;
        }
      }
      String str = ((CommunityRealmInterface)localCommunity).realmGet$id();
      long l3 = -1L;
      if (str != null)
        l3 = Table.nativeFindFirstString(l1, l2, str);
      if (l3 == -1L)
        l3 = OsObject.createRowWithPrimaryKey(localTable, l2, str);
      paramMap.put(localCommunity, Long.valueOf(l3));
    }
  }

  /**
   * Binds this proxy to the Realm, row and column info waiting in the thread-local context. It
   * returns at once if already bound, so a second call cannot rebind the proxy.
   */
  @Override
  public void realm$injectObjectContext()
  {
    if (this.proxyState != null)
      return;
    BaseRealm.RealmObjectContext localRealmContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((CommunityColumnInfo)localRealmContext.getColumnInfo());
    this.proxyState = new ProxyState(this);
    this.proxyState.setRealm$realm(localRealmContext.getRealm());
    this.proxyState.setRow$realm(localRealmContext.getRow());
    this.proxyState.setAcceptDefaultValue$realm(localRealmContext.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(localRealmContext.getExcludeFields());
  }

  @Override
  public ProxyState<?> realmGet$proxyState()
  {
    return this.proxyState;
  }

  @Override
  public String realmGet$id()
  {
    // Validates the owning Realm before reading the row.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idColumnIndex);
  }

  /**
   * While the object is under construction this call writes nothing, because the row already
   * received its key when it was created.
   */
  @Override
  public void realmSet$id(String paramString)
  {
    // The primary key may only be set while the object is under construction.
    if (!this.proxyState.isUnderConstruction())
    {
      // Realm validity is checked first, so an invalid Realm fails there before the key error is
      // thrown.
      this.proxyState.getRealm$realm().checkIfValid();
      throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  /**
   * Hashes the same three values that equals compares (Realm path, table name and row index),
   * using seed 17 and multiplier 31; a null path or name adds 0.
   */
  @Override
  public int hashCode()
  {
    String str1 = this.proxyState.getRealm$realm().getPath();
    String str2 = this.proxyState.getRow$realm().getTable().getName();
    long l = this.proxyState.getRow$realm().getIndex();
    int i = 17;
    int j;
    if (str1 != null)
      j = str1.hashCode();
    else
      j = 0;
    i = 31 * i + j;
    int k;
    if (str2 != null)
      k = str2.hashCode();
    else
      k = 0;
    i = 31 * i + k;
    // Folds the row index's high 32 bits into the low ones: index 4294967297 has high word 1 and
    // low word 1, the xor gives 4294967296, and the int cast makes that 0.
    return 31 * i + (int)(l ^ l >>> 32);
  }

  /**
   * Two proxies are equal when they share class, Realm path, table name and row index, so separate
   * proxies for one row compare equal; a null path or name matches only another null.
   */
  @Override
  public boolean equals(Object paramObject)
  {
    if (this != paramObject)
    {
      if ((paramObject != null) && (getClass() == paramObject.getClass()))
      {
        CommunityRealmProxy localCommunityRealmProxy = (CommunityRealmProxy)paramObject;
        String str1 = this.proxyState.getRealm$realm().getPath();
        String str2 = localCommunityRealmProxy.proxyState.getRealm$realm().getPath();
        if (str1 != null ? !str1.equals(str2) : str2 != null)
          return false;
        str1 = this.proxyState.getRow$realm().getTable().getName();
        str2 = localCommunityRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (str1 != null ? !str1.equals(str2) : str2 != null)
          return false;
        if (this.proxyState.getRow$realm().getIndex() != localCommunityRealmProxy.proxyState.getRow$realm().getIndex())
          return false;
      }
      else
      {
        return false;
      }
    }
    else
      return true;
    return true;
  }

  /**
   * Holds the id column's index for one Realm's Community table.
   */
  static final class CommunityColumnInfo extends ColumnInfo
  {
    long idColumnIndex;

    CommunityColumnInfo(OsSchemaInfo paramOsSchemaInfo)
    {
      // Sized for the single column registered on the next line.
      super(1);
      this.idColumnIndex = addColumnDetails("id", "id", paramOsSchemaInfo.getObjectSchemaInfo("Community"));
    }

    /**
     * Copies the id index from paramColumnInfo1 into paramColumnInfo2; both must be
     * CommunityColumnInfo or the cast throws.
     */
    @Override
    protected final void copy(ColumnInfo paramColumnInfo1, ColumnInfo paramColumnInfo2)
    {
      CommunityColumnInfo localCommunityColumnInfo1 = (CommunityColumnInfo)paramColumnInfo1;
      CommunityColumnInfo localCommunityColumnInfo2 = (CommunityColumnInfo)paramColumnInfo2;
      localCommunityColumnInfo2.idColumnIndex = localCommunityColumnInfo1.idColumnIndex;
    }
  }
}
