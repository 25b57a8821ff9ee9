package androidx.navigation;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.widget.o0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.WorkDatabase;

import applaunch.AppLaunchDbStore;
import applaunch.AppLaunchStore;

import cipher.CipherParams;

import crypto.codec.KeyCodec;

import com.airbnb.lottie.model.content.Mask;
import com.instabug.library.internal.storage.cache.db.SQLiteDatabaseWrapper;

import config.WorkSettings;

import container.DependencyContainer;

import curve.CombMultiplier;
import curve.Curve;
import curve.CurveConstants;
import curve.CurvePoint;
import curve.FieldElement;
import curve.PointMath;
import curve.WnafPrecomp;
import curve.WnafUtil;

import definition.Definition;

import endomorphism.GlvEndomorphism;

import executor.TaskRunner;

import http.HttpGetRequest;

import injection.ParameterSource;

import install.InstallIdManager;
import install.InstallIdProvider;

import items.Item;

import java.util.concurrent.ConcurrentHashMap;

import keys.DomainParams;
import keys.KeyParams;
import keys.PrivateKeyParams;
import keys.PublicKeyParams;
import keys.RandomizedParams;

import locator.ServiceLocator;

import logging.Logger;

import module.DefinitionModule;

import multiplier.PointMultiplier;

import nonce.NonceGenerator;
import nonce.RandomNonceGenerator;

import app.wallet.NotificationParams;

import numeric.NumericDomain;
import numeric.NumericElement;

import pair.MutablePair;

import pointmap.PointMap;

import qualifier.TypeQualifier;

import request.RequestData;

import response.HttpResult;

import tasks.CompletionListener;

import transport.RequestFactory;

import util.ParamChecks;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ScheduledFuture;

import kotlin.reflect.KClass;

import org.json.JSONObject;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.logger.Level;
import org.koin.core.scope.Scope;

/**
 * Implements CompletionListener through onComplete and takes ZERO, ONE and COFACTOR_LIMIT, used by
 * the signing and verifying code, from CurveConstants.
 */
public class l_2 implements CompletionListener, CurveConstants {
    // Selects which role this holder plays; G, H and I are interpreted accordingly.
    public int c;

    /**
     * First slot, depending on c: a Uri (0), the nonce generator (14), the dependency container
     * (12, 13), the request factory (7), the app-launch store (9), a MutablePair (4), the numeric
     * domain (11) or a list built from masks (3).
     */
    public Object G;

    /**
     * Second slot: the action (0), the key set by m (14), the string-keyed definition map (13),
     * the scope (12), the settings URL (7), the request id (5) or the request data (11).
     */
    public Object H;

    /**
     * Third slot: the mime type (0), the random source chosen by m (14), the logger (7), the fixed
     * value that k returns (4), the scheduled future (5), the mask list (3) or the parameters
     * (12).
     */
    public Object I;

    /**
     * Role 11: turns data.value into an element of the domain and wraps it in NotificationParams,
     * stored in I. data.value must be a BigInteger whatever data.kind is, or the cast fails.
     */
    public l_2(NumericDomain domain, RequestData data) {
        this.c = 11;
        this.G = domain;
        this.H = data;
        int kind = data.kind;
        NumericElement element = domain.elementOf(kind == 0 ? (BigInteger) data.value : (BigInteger) data.value);
        this.I = new NotificationParams(element);
    }

    @Override
    public String toString() {
        switch (c) {
            case 0:
                StringBuilder builder = new StringBuilder();
                builder.append("NavDeepLinkRequest");
                builder.append("{");
                // Each part is appended only when it is non-null, so an absent field leaves no
                // label behind.
                if (((Uri) this.G) != null) {
                    builder.append(" uri=");
                    builder.append(((Uri) this.G).toString());
                }
                if (((String) this.H) != null) {
                    builder.append(" action=");
                    builder.append((String) this.H);
                }
                if (((String) this.I) != null) {
                    builder.append(" mimetype=");
                    builder.append((String) this.I);
                }
                return builder.append(" }").toString();
            default:
                return super.toString();
        }
    }

    public l_2(Object value) {
        this.c = 4;
        this.G = new MutablePair<>();
        this.I = null;
        this.I = value;
    }

    /**
     * Produces an ECDSA signature (r, s) for message using the private key that m stored in H. m
     * must have been called with forSigning true first, or the cast to PrivateKeyParams fails. e
     * reduces the message to the bit length of the order. The generator in G is seeded either
     * deterministically from order, secret and message, or from the random source in I.
     */
    public BigInteger[] h(byte[] message) {
        DomainParams domain = ((KeyParams) this.H).domain;
        BigInteger order = domain.order;
        BigInteger digest = e(order, message);
        BigInteger secret = ((PrivateKeyParams) ((KeyParams) this.H)).secret;
        if (((NonceGenerator) this.G).isDeterministic()) {
            ((NonceGenerator) this.G).initDeterministic(order, secret, message);
        } else {
            ((NonceGenerator) this.G).init(order, (SecureRandom) this.I);
        }
        // Computes k·G with a comb multiplier and normalizes the point, so that x is the affine
        // coordinate that r must come from.
        PointMultiplier multiplier = new CombMultiplier();
        // Draws a fresh nonce whenever r or s comes out zero. The loop leaves only by returning a
        // pair with both values in 1..n−1.
        while (true) {
            BigInteger nonce = ((NonceGenerator) this.G).nextNonce();
            CurvePoint point = multiplier.multiply(domain.generator, nonce).normalize();
            if (!point.isNormalized()) {
                throw new IllegalStateException("point not in normal form");
            }
            BigInteger r = point.x.toBigInteger().mod(order);
            BigInteger zero = CurveConstants.ZERO;
            if (!r.equals(zero)) {
                // s = k⁻¹·(e + d·r) mod n. For example, with n = 7, k = 3, e = 4, d = 2 and r = 5:
                // k⁻¹ = 5 and e + d·r = 14 ≡ 0, so s = 0 and another nonce is drawn.
                BigInteger s = nonce.modInverse(order).multiply(digest.add(secret.multiply(r))).mod(order);
                if (!s.equals(zero)) {
                    return new BigInteger[]{r, s};
                }
            }
        }
    }

    /**
     * Prepares the key slot before h or p. For signing, H gets the private key, taken out of
     * RandomizedParams when it comes wrapped; for verifying, H gets the public key. A signing
     * argument that is neither RandomizedParams nor PrivateKeyParams, or a verifying argument that
     * is not PublicKeyParams, fails at the cast.
     */
    public void m(boolean forSigning, CipherParams params) {
        SecureRandom providedRandom;
        if (forSigning) {
            if (params instanceof RandomizedParams) {
                RandomizedParams randomizedParams = (RandomizedParams) params;
                this.H = (PrivateKeyParams) randomizedParams.parameters;
                providedRandom = randomizedParams.random;
            } else {
                this.H = (PrivateKeyParams) params;
                providedRandom = null;
            }
        } else {
            this.H = (PublicKeyParams) params;
            providedRandom = null;
        }
        this.I = (forSigning && !((NonceGenerator) this.G).isDeterministic()) ? providedRandom != null ? providedRandom : new SecureRandom() : null;
    }

    /**
     * Checks an ECDSA signature against the public key that m stored in H. It computes u1 = e·s⁻¹
     * and u2 = r·s⁻¹ mod n, forms u1·G + u2·Q, and accepts when that point's affine x reduced mod
     * n equals r. An r or s outside 1..n−1 returns false before any curve work.
     */
    public boolean p(byte[] message, BigInteger r, BigInteger s) {
        DomainParams domain = ((KeyParams) this.H).domain;
        BigInteger order = domain.order;
        BigInteger digest = e(order, message);
        BigInteger one = CurveConstants.ONE;
        if (r.compareTo(one) >= 0 && r.compareTo(order) < 0) {
            if (s.compareTo(one) >= 0 && s.compareTo(order) < 0) {
                BigInteger sInverse = s.modInverse(order);
                BigInteger u1 = digest.multiply(sInverse).mod(order);
                BigInteger u2 = r.multiply(sInverse).mod(order);
                CurvePoint generator = domain.generator;
                CurvePoint publicPoint = ((PublicKeyParams) ((KeyParams) this.H)).point;
                Curve curve = generator.curve;
                // Q must lie on the generator's curve. importPoint then rewrites Q in that curve's
                // own form, so the two multiplies can be combined.
                if (!curve.isSameAs(publicPoint.curve)) {
                    throw new IllegalArgumentException("Point must be on the same curve");
                }
                CurvePoint importedPoint = curve.importPoint(publicPoint);
                CurvePoint sum;
                // Koblitz binary curves are multiplied and added directly, without the combined
                // paths below.
                if (curve instanceof Curve.BinaryCurve && ((Curve.BinaryCurve) curve).isKoblitz()) {
                    sum = generator.multiply(u1).add(importedPoint.multiply(u2));
                    PointMath.validate(sum);
                } else {
                    GlvEndomorphism endomorphism = curve.endomorphism;
                    // With a GLV endomorphism, u1 and u2 are each split into two smaller scalars.
                    // This gives four parts: parts[0..1] for G and parts[2..3] for Q, so four
                    // shorter multiplies replace two long ones.
                    if (endomorphism instanceof GlvEndomorphism) {
                        CurvePoint[] points = {generator, importedPoint};
                        BigInteger[] scalars = {u1, u2};
                        BigInteger curveOrder = points[0].curve.order;
                        BigInteger[] parts = new BigInteger[4];
                        int index = 0;
                        for (int i = 0; i < 2; i++) {
                            BigInteger[] split = endomorphism.decomposeScalar(scalars[i].mod(curveOrder));
                            int next = index + 1;
                            parts[index] = split[0];
                            index = next + 1;
                            parts[next] = split[1];
                        }
                        PointMap pointMap = endomorphism.getPointMap();
                        // When the point map is efficient, the mapped point's table comes from the
                        // original point's precomputation. Both parts of one point therefore share
                        // one window width, chosen from the longer of the two parts.
                        if (endomorphism.hasEfficientPointMap()) {
                            boolean[] negatives = new boolean[4];
                            WnafPrecomp[] precomps = new WnafPrecomp[4];
                            byte[][] wnafs = new byte[4][];
                            for (int i = 0; i < 2; i++) {
                                int firstIndex = i << 1;
                                int secondIndex = firstIndex + 1;
                                BigInteger firstPart = parts[firstIndex];
                                // wNAF digits are built from the absolute values. The sign is kept
                                // separately so sumOfWnafMultiplies can negate that part's
                                // contribution.
                                negatives[firstIndex] = firstPart.signum() < 0;
                                BigInteger firstAbs = firstPart.abs();
                                BigInteger secondPart = parts[secondIndex];
                                negatives[secondIndex] = secondPart.signum() < 0;
                                BigInteger secondAbs = secondPart.abs();
                                // The window width is held to 2..16. For example, if windowSize
                                // gives 1 for a short scalar the width becomes 2, and a result of
                                // 20 becomes 16.
                                int width = Math.max(2,
                                        Math.min(16, WnafUtil.windowSize(Math.max(firstAbs.bitLength(), secondAbs.bitLength()))));
                                CurvePoint point = points[i];
                                CurvePoint mapped = WnafUtil.precomputeWithMap(point, width, true, pointMap);
                                precomps[firstIndex] = WnafUtil.toWnafPrecomp(point.curve.getPrecompInfo(point, "bc_wnaf"));
                                precomps[secondIndex] = WnafUtil.toWnafPrecomp(mapped.curve.getPrecompInfo(mapped, "bc_wnaf"));
                                wnafs[firstIndex] = WnafUtil.generateWnaf(width, firstAbs);
                                wnafs[secondIndex] = WnafUtil.generateWnaf(width, secondAbs);
                            }
                            sum = PointMath.sumOfWnafMultiplies(negatives, precomps, wnafs);
                        } else {
                            // Otherwise each point and its mapped image are stored side by side,
                            // so allPoints lines up with parts, and each of the four gets its own
                            // width and precomputation.
                            CurvePoint[] allPoints = new CurvePoint[4];
                            int pointIndex = 0;
                            for (int i = 0; i < 2; i++) {
                                CurvePoint point = points[i];
                                CurvePoint mapped = pointMap.map(point);
                                int next = pointIndex + 1;
                                allPoints[pointIndex] = point;
                                pointIndex = next + 1;
                                allPoints[next] = mapped;
                            }
                            boolean[] negatives = new boolean[4];
                            WnafPrecomp[] precomps = new WnafPrecomp[4];
                            byte[][] wnafs = new byte[4][];
                            for (int i = 0; i < 4; i++) {
                                BigInteger part = parts[i];
                                negatives[i] = part.signum() < 0;
                                BigInteger abs = part.abs();
                                int width = Math.max(2, Math.min(16, WnafUtil.windowSize(abs.bitLength())));
                                precomps[i] = WnafUtil.precompute(allPoints[i], width, true);
                                wnafs[i] = WnafUtil.generateWnaf(width, abs);
                            }
                            sum = PointMath.sumOfWnafMultiplies(negatives, precomps, wnafs);
                        }
                        PointMath.validate(sum);
                    } else {
                        // Curves without a GLV endomorphism use one combined two-scalar multiply.
                        sum = PointMath.sumOfTwoMultiplies(generator, u1, importedPoint, u2);
                        PointMath.validate(sum);
                    }
                }
                // The point at infinity has no x coordinate, so the signature is rejected.
                if (sum.isInfinity()) {
                    return false;
                }
                Curve sumCurve = sum.curve;
                if (sumCurve != null) {
                    BigInteger cofactor = sumCurve.cofactor;
                    // For small cofactors, r is compared against the projective x, which skips the
                    // field inversion that normalize needs. Larger or unknown cofactors, and
                    // coordinate systems not listed below, fall through to normalizing.
                    if (cofactor != null && cofactor.compareTo(CurveConstants.COFACTOR_LIMIT) <= 0) {
                        int coordinateSystem = sumCurve.coordinateSystem;
                        FieldElement zFactor;
                        // zFactor is Z for systems 1, 6 and 7 and Z² for systems 2, 3 and 4. A
                        // candidate x scaled by it must equal the stored X. Other systems get null
                        // and are compared after normalizing instead.
                        if (coordinateSystem != 1) {
                            if (coordinateSystem == 2 || coordinateSystem == 3 || coordinateSystem == 4) {
                                zFactor = sum.getZCoord(0).square();
                            } else if (coordinateSystem != 6 && coordinateSystem != 7) {
                                zFactor = null;
                            } else {
                                zFactor = sum.getZCoord(0);
                            }
                        } else {
                            zFactor = sum.getZCoord(0);
                        }
                        // Compare r against the projective x without normalizing the point
                        if (zFactor != null && !zFactor.isZero()) {
                            FieldElement x = sum.x;
                            // Since r is x mod n, the affine x may be r, r + n, r + 2n and so on
                            // while it stays a valid field element. For example, with n = 11, if
                            // isValidFieldElement accepts values below 13, r = 1 tries 1 and then
                            // 12 before returning false.
                            for (BigInteger candidate = r; sumCurve.isValidFieldElement(candidate); candidate = candidate.add(order)) {
                                if (sumCurve.fromBigInteger(candidate).multiply(zFactor).equals(x)) {
                                    return true;
                                }
                            }
                            return false;
                        }
                    }
                }
                // Fallback: normalize to affine form and compare x mod n with r directly.
                CurvePoint normalized = sum.normalize();
                if (!normalized.isNormalized()) {
                    throw new IllegalStateException("point not in normal form");
                }
                return normalized.x.toBigInteger().mod(order).equals(r);
            }
            return false;
        }
        return false;
    }

    public l_2(DependencyContainer container, Scope scope, ParameterSource parameters, int flags) {
        this(container, scope, null);
        this.c = 12;
    }

    /**
     * Role 12: the container and scope must be non-null; the parameters may be null.
     */
    public l_2(DependencyContainer container, Scope scope, ParameterSource parameters) {
        this.c = 12;
        ParamChecks.checkNotNull(container, "koin");
        ParamChecks.checkNotNull(scope, "scope");
        this.G = container;
        this.H = scope;
        this.I = parameters;
    }

    /**
     * Role 13: the container goes in G, an empty concurrent map from key strings to definitions
     * goes in H for n, o and f, and an empty set goes in I.
     */
    public l_2(DependencyContainer container) {
        this.c = 13;
        this.G = container;
        this.H = new ConcurrentHashMap<>();
        this.I = new HashSet<>();
    }

    /**
     * Role 0 from an Intent: copies its data URI, action and MIME type. Any of them may be null,
     * and toString then leaves it out.
     */
    public l_2(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType());
        this.c = 0;
    }

    /**
     * Role 14 with a nonce generator chosen by the caller. m must run before h or p.
     */
    public l_2(NonceGenerator nonceGenerator) {
        this.c = 14;
        this.G = nonceGenerator;
    }

    /**
     * Role 7 with the default logger. The constructor it delegates to rejects a null url.
     */
    public l_2(String url, RequestFactory requestFactory) {
        this(url, requestFactory, Logger.DEFAULT);
        this.c = 7;
    }

    public l_2(WorkDatabase workDatabase, WorkSettings workSettings, TaskRunner taskRunner) {
        this.c = 2;
        this.H = workSettings;
        this.G = taskRunner;
        this.I = workDatabase.t();
    }

    public l_2(ViewPager2 viewPager2, androidx.viewpager2.widget.c_2 callback, RecyclerView recyclerView) {
        this.c = 1;
        this.G = viewPager2;
        this.H = callback;
        this.I = recyclerView;
    }

    /**
     * Role 8: items must hold at least three entries, or the indexing throws. Only the first three
     * are kept.
     */
    public l_2(Item[] items) {
        this.c = 8;
        this.G = items[0];
        this.H = items[1];
        this.I = items[2];
    }

    public l_2(Uri uri, String action, String mimeType) {
        this.c = 0;
        this.G = uri;
        this.H = action;
        this.I = mimeType;
    }

    /**
     * Fills the slots by kind. 9 wires up the app-launch store and the two providers, 10 leaves
     * every slot null, 14 creates a RandomNonceGenerator, and any other value gets three empty
     * lists.
     */
    public l_2(int kind) {
        this.c = kind;
        if (kind != 9) {
            if (kind == 10) {
                return;
            }
            if (kind != 14) {
                this.G = new ArrayList<>();
                this.H = new ArrayList<>();
                this.I = new ArrayList<>();
                return;
            }
            this.G = new RandomNonceGenerator();
            return;
        }
        AppLaunchStore store;
        // The shared store is created at most once. Locking on ServiceLocator.class stops two
        // concurrent callers from each creating one.
        synchronized (ServiceLocator.class) {
            if (ServiceLocator.appLaunchStore == null) {
                ServiceLocator.appLaunchStore = new AppLaunchDbStore();
            }
            store = ServiceLocator.appLaunchStore;
        }
        this.G = store;
        this.H = ServiceLocator.getSettingsProvider();
        this.I = ServiceLocator.getConfigProvider();
    }

    /**
     * Trims one session's app_launch rows to the newest limit rows by app_launch_id, and returns
     * the number deleted, or −1 when the store has no database manager. For example, ids 1 to 10
     * with limit 3 keep 8, 9 and 10 and delete 7 rows. The session id fills both placeholders, so
     * the subquery ranks only that session's rows.
     */
    public int a(String sessionId, long limit) {
        AppLaunchDbStore store = (AppLaunchDbStore) ((AppLaunchStore) this.G);
        if (store.databaseManager != null) {
            String[] args = {sessionId, sessionId, String.valueOf(limit)};
            SQLiteDatabaseWrapper openDatabase = store.databaseManager.openDatabase();
            int delete = openDatabase.delete("app_launch", "session_id = ? AND app_launch_id NOT IN (SELECT app_launch_id FROM app_launch where session_id = ? ORDER BY app_launch_id DESC LIMIT ?)", args);
            // The database is closed right after the delete, so each call opens its own handle.
            openDatabase.close();
            return delete;
        }
        return -1;
    }

    public JSONObject l(HttpResult result) {
        JSONObject jsonObject;
        int code = result.code;
        ((Logger) this.I).isLoggable(2);
        // Only 200 to 203 count as success. Any other code, including other 2xx codes, logs the
        // status with the URL and yields null.
        boolean success = code == 200 || code == 201 || code == 202 || code == 203;
        if (success) {
            jsonObject = i(result.body);
        } else {
            ((Logger) this.I).debug(o0_2.a("Settings request failed; (status: ", code, ") from ").append((String) this.H).toString());
            jsonObject = null;
        }
        return jsonObject;
    }

    /**
     * Returns null when body is not a JSON object, after logging the error with the URL and
     * logging the raw body at verbose level. Callers of both this method and l must therefore
     * handle null.
     */
    public JSONObject i(String body) {
        try {
            return new JSONObject(body);
        } catch (Exception exception) {
            Logger logger = (Logger) this.I;
            StringBuilder message = new StringBuilder("Failed to parse settings JSON from ");
            message.append((String) this.H);
            logger.error(message.toString(), exception);
            ((Logger) this.I).verbose("Settings response " + body);
            return null;
        }
    }

    /**
     * Copies each mapping of the module into the shared map in H. A key that is already present is
     * replaced, with an info log, only when allowOverride is true. Otherwise
     * KeyCodec.failOnDuplicateDefinition gets the definition and key, and neither that mapping nor
     * any later one in the loop is stored.
     */
    public void n(DefinitionModule module, boolean allowOverride) {
        for (Map.Entry entry : module.mappings.entrySet()) {
            String key = (String) entry.getKey();
            Definition definition = (Definition) entry.getValue();
            ParamChecks.checkNotNull(key, "mapping");
            ParamChecks.checkNotNull(definition, "factory");
            if (((Map) this.H).containsKey(key)) {
                if (allowOverride) {
                    ((DependencyContainer) this.G).logger.info("Override Mapping '" + key + "' with " + definition.primaryType);
                } else {
                    KeyCodec.failOnDuplicateDefinition(definition, key);
                    throw null;
                }
            }
            // The debug message is built only when debug logging is on, so the string
            // concatenation is skipped otherwise.
            if (((DependencyContainer) this.G).logger.isAt(Level.DEBUG)) {
                ((DependencyContainer) this.G).logger.debug("add mapping '" + key + "' for " + definition.primaryType);
            }
            ((Map) this.H).put(key, definition);
        }
    }

    /**
     * Builds query parameters from data. source is written as decimal text, and instance is added
     * only when it is non-empty, so a null or empty instanceId leaves just three entries.
     */
    public Map<String, String> j(RequestData data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("build_version", (String) data.buildVersion);
        map.put("display_version", (String) data.displayVersion);
        map.put("source", Integer.toString(data.source));
        String instanceId = (String) data.instanceId;
        if (!TextUtils.isEmpty(instanceId)) {
            map.put("instance", instanceId);
        }
        return map;
    }

    public Object k(float startTime, float endTime, Object startValue, Object endValue, float linearProgress, float interpolatedProgress, float overallProgress) {
        MutablePair pair = (MutablePair) this.G;
        pair.first = startValue;
        pair.second = endValue;
        return this.I;
    }

    /**
     * Looks up a definition by the string key built from type, qualifier and scopeQualifier, and
     * returns null when the map holds nothing for that key. scopeQualifier must be non-null.
     */
    public Definition<?> o(KClass<?> type, TypeQualifier qualifier, TypeQualifier scopeQualifier) {
        ParamChecks.checkNotNull(scopeQualifier, "scopeQualifier");
        String key = androidx.appcompat.widget.k_2.l(type, qualifier, scopeQualifier);
        return (Definition) ((Map) this.H).get(key);
    }

    /**
     * Starts a GET request to the URL in H with the given query parameters and fixed user-agent
     * and developer-token headers. c adds the per-device headers afterwards.
     */
    public HttpGetRequest g(Map<String, String> queryParams) {
        RequestFactory requestFactory = (RequestFactory) this.G;
        String url = (String) this.H;
        Objects.requireNonNull(requestFactory);
        HttpGetRequest request = new HttpGetRequest(url, queryParams);
        request.headers.put("User-Agent", "Crashlytics Android SDK/18.0.1");
        request.headers.put("X-CRASHLYTICS-DEVELOPER-TOKEN", "<developer-token>");
        return request;
    }

    /**
     * Adds identifying headers from data and returns the same request it was given. d drops any
     * header whose value is null, so a missing device model or OS version just leaves that header
     * out.
     */
    public HttpGetRequest c(HttpGetRequest request, RequestData data) {
        d(request, "X-CRASHLYTICS-GOOGLE-APP-ID", (String) data.value);
        d(request, "X-CRASHLYTICS-API-CLIENT-TYPE", "android");
        d(request, "X-CRASHLYTICS-API-CLIENT-VERSION", "18.0.1");
        d(request, "Accept", "application/json");
        d(request, "X-CRASHLYTICS-DEVICE-MODEL", (String) data.deviceModel);
        d(request, "X-CRASHLYTICS-OS-BUILD-VERSION", (String) data.osBuildVersion);
        d(request, "X-CRASHLYTICS-OS-DISPLAY-VERSION", (String) data.osDisplayVersion);
        d(request, "X-CRASHLYTICS-INSTALLATION-ID", ((InstallIdManager) ((InstallIdProvider) data.installIdProvider)).getInstallId());
        return request;
    }

    /**
     * An empty set does nothing. Otherwise every factory receives, through b, the same role-12
     * context bound to the container's root scope.
     */
    public void f(HashSet<SingleInstanceFactory<?>> factories) {
        if (!factories.isEmpty()) {
            if (((DependencyContainer) this.G).logger.isAt(Level.DEBUG)) {
                ((DependencyContainer) this.G).logger.debug("Creating eager instances ...");
            }
            DependencyContainer container = (DependencyContainer) this.G;
            l_2 instanceContext = new l_2(container, container.scopeRegistry.rootScope, null, 4);
            Iterator iterator = factories.iterator();
            while (iterator.hasNext()) {
                ((SingleInstanceFactory) iterator.next()).b(instanceContext);
            }
        }
    }

    // Truncates the message to the bit length of the group order
    public BigInteger e(BigInteger order, byte[] message) {
        // For a 256-bit order and a 64-byte (512-bit) message, the value is shifted right by 256
        // to keep its leftmost 256 bits. A message no longer than the order is used as it is, with
        // its bytes read as an unsigned big-endian number.
        int orderBits = order.bitLength();
        int messageBits = message.length * 8;
        BigInteger value = new BigInteger(1, message);
        return orderBits < messageBits ? value.shiftRight(messageBits - orderBits) : value;
    }

    public void d(HttpGetRequest request, String name, String value) {
        // Null values are skipped, so no header is ever stored with a null value.
        if (value != null) {
            request.headers.put(name, value);
        }
    }

    /**
     * Role 7: the URL is required, since g sends the request to it and the failure logs in l and i
     * name it. requestFactory and logger are stored without checks.
     */
    public l_2(String url, RequestFactory requestFactory, Logger logger) {
        this.c = 7;
        if (url != null) {
            this.I = logger;
            this.G = requestFactory;
            this.H = url;
            return;
        }
        throw new IllegalArgumentException("url must not be null.");
    }

    /**
     * Role 3: builds two lists that run parallel to the mask list in I, so index i in G and index
     * i in H both come from mask i. Both lists are sized to the mask list's length up front.
     */
    public l_2(List list) {
        this.c = 3;
        this.I = list;
        this.G = new ArrayList<>(list.size());
        this.H = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); i++) {
            ((List) this.G).add(((Mask) list.get(i)).b.d());
            ((List) this.H).add(((Mask) list.get(i)).c.createAnimation());
        }
    }

    /**
     * Role 5: ties a request id to its rpc and scheduled future, so that onComplete can clean up
     * both.
     */
    public l_2(com.google.android.gms.cloudmessaging.a_2 rpc, String requestId, ScheduledFuture scheduledFuture) {
        this.c = 5;
        this.G = rpc;
        this.H = requestId;
        this.I = scheduledFuture;
    }

    /**
     * When the task finishes, removes the request id from rpc.a while holding that object's lock,
     * then cancels the scheduled future without interrupting it if it is already running. The
     * task's result is not examined.
     */
    @Override
    public void onComplete(com.google.android.gms.tasks.c_2 task) {
        com.google.android.gms.cloudmessaging.a_2 rpc = (com.google.android.gms.cloudmessaging.a_2) this.G;
        String requestId = (String) this.H;
        ScheduledFuture scheduledFuture = (ScheduledFuture) this.I;
        synchronized (rpc.a) {
            rpc.a.remove(requestId);
        }
        scheduledFuture.cancel(false);
    }
}
