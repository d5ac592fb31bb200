package unnamed;

import static nl.siegmann.epublib.service.MediatypeService.isBitmapImage;
import static nl.siegmann.epublib.util.StringUtil.isBlank;
import static nl.siegmann.epublib.util.StringUtil.isNotBlank;
import static nl.siegmann.epublib.util.StringUtil.substringBefore;
import static nl.siegmann.epublib.util.StringUtil.substringAfterLast;
import static nl.siegmann.epublib.util.StringUtil.substringBeforeLast;

import java.io.Serializable;
import nl.siegmann.epublib.domain.MediaType;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ResourceRegistry implements Serializable {

	/**
	 * Fixed so serialized registries stay readable across builds of this class.
	 */
	public static final long serialVersionUID = 2450876953383871451L;

	/**
	 * Next numeric suffix to try for generated names; kept between calls so searches resume.
	 */
	public int nextId = 1;
	
	public Map<String, EpubResource> resources = new HashMap<>();
	
	/**
	 * Adds a resource to the existing set, keyed by its href.
	 * 
	 * If the given resource has a blank href then a new (unused) one will be generated.
	 * The name is taken from the resource's id or href and replaced by a generated
	 * one if it is blank or already in use.
	 * 
	 * @param resource
	 * @return The added resource.
	 */
	public EpubResource add(final EpubResource resource) {

		// Order matters: the href must be final before naming, since a name may be derived from it
		// and the map is keyed by it.
		ensureUniqueHref(resource);

		assignName(resource);

		// A non-blank href already in the map is kept, so this replaces the earlier resource under
		// that key.
		resources.put(resource.getHref(), resource);
		
		return resource;
	}

	public final String generateUniqueKey(final EpubResource resource) {
		int currentId = nextId;

		// check for total size exceeded
		if (currentId == Integer.MAX_VALUE) {
			if (resources.size() == Integer.MAX_VALUE) {
				throw new IllegalArgumentException(
						"Resources contains " + Integer.MAX_VALUE + " elements: no new elements can be added");
			}
			// use first identifier
			currentId = 1;
		}

		final String defaultPrefix = defaultPrefix(resource);

		// search for next free identifier
		String key = defaultPrefix + currentId;
		// E.g. prefix "item_", nextId 3 and item_3 taken: returns item_4 and nextId becomes 4.
		while (hasName(key)) {
			currentId++;
			key = defaultPrefix + currentId;
		}
		this.nextId = currentId;

		return key;
	}

	public void assignName(EpubResource resource){


		String presumedID = resource.getIdentifier();
		if (isBlank(resource.getIdentifier())){
			// derive the name from the href
			presumedID = substringAfterLast(substringBeforeLast(resource.getHref(), '.'), '/');
		}


		// ensure the name is a valid identifier
		final String key = sanitizeKey(presumedID, resource);

		// ensure unique id
		final String uniqueId = (isBlank(key) || hasName(key)) ? generateUniqueKey(resource) : key;

		// set the unique id
		resource.setIdentifier(uniqueId);

	}

	public final void ensureUniqueHref(final EpubResource resource) {
		// A blank href is generated; a non-blank href that is already taken is left unchanged.
		if (isNotBlank(resource.getHref()) && !resources.containsKey(resource.getHref())) // href is already unique
			return;

		if (isBlank(resource.getHref())) { // a href has to be generated

			// a media type is needed to build the href
			if (resource.getMediaType() == null) {
				throw new IllegalArgumentException("Resource must have either a MediaType or a href");
			}

			String uniqueHref = null;
			// Scans upward from 1 every time, e.g. "item_1" plus the media type's extension, until
			// a free href is found.
			for (int i = 1;; i++) { // find (next) useable name
				uniqueHref = buildName(resource.getMediaType(), i);
				if (!resources.containsKey(uniqueHref)) {
					break;
				}
			}
			resource.setHref(uniqueHref);
		}
	}

	public final String sanitizeKey(final String in, final EpubResource resource) {

		// A name not starting with a Java identifier character gets the prefix, e.g. "3d" becomes
		// "item_3d"; blank input is returned unchanged.
		if (isNotBlank(in) && !Character.isJavaIdentifierStart(in.charAt(0) ))
			return defaultPrefix(resource) + in;

		return in;
	}

	public final String defaultPrefix(final EpubResource resource) {
		return isBitmapImage(resource.getMediaType()) ? "image_" : "item_";
	}

	public final String buildName(final MediaType mediaType, final int id) {
		return isBitmapImage(mediaType) ?  "image_" + id +  mediaType.getExtension()
				: "item_" + id + mediaType.getExtension();
	}


	/**
	 * All registered resources.
	 * 
	 * @return all resources
	 */
	public Collection<EpubResource> getAll() {
		// Live view of the map: later adds and removes show through it.
		return resources.values();
	}

	/**
	 * The Collection of keys for this resource map.
	 * 
	 * @return The Collection of keys for this resource map.
	 */
	public Collection<String> keys() {
		// Live view of the href keys.
		return resources.keySet();
	}

	/**
	 * True if this Resources' registry map contains a mapping for the specified key,
	 * ignoring anything from '#' on.
	 * 
	 * @param anyKey
	 * @return True if this registry map contains a mapping for the specified key.
	 */
	public boolean containsKey(final String anyKey) {
		if (isBlank(anyKey)) return false;
		// The fragment is cut off first, so "ch1.xhtml#sec2" matches the key "ch1.xhtml".
		return resources.containsKey(substringBefore(anyKey, '#'));
	}

	/**
	 * True if a registered resource has the specified name.
	 *
	 * @param anyName
	 * @return True if a registered resource has the specified name.
	 */
	public boolean hasName(final String anyName) {
		if (isBlank(anyName)) return false;
		// Linear scan over all resources, as names are not indexed.
		for (EpubResource r: resources.values()) {
			if (anyName.equals(r.getIdentifier()))
				return true ;
		}
		return false;
	}

	/**
	 * The resource for the given name.
	 *
	 * @param name
	 * @return The resource for the given name.
	 */
	public EpubResource findByName(final String name) {
		if (isBlank(name)) return null;

		for (EpubResource r: resources.values()) {
			if (name.equals(r.getIdentifier()))
				return r;
		}
		return null;
	}

	/**
	 * The resource for the given key (href).
	 *
	 * @param anyKey
	 * @return The resource for the given key.
	 */
	public EpubResource getByKey(final String anyKey) {
		if (isBlank(anyKey)) return null;
		return resources.get(substringBefore(anyKey, '#'));
	}

	/**
	 * The resource for the given name or, if none has that name, for the given key (href without fragment)
	 *
	 * @param anyKey
	 * @return The resource for the given name or key.
	 */
	public EpubResource find(final String anyKey) {
		// A name match takes precedence over an href match.
		EpubResource res = findByName(anyKey);
		return res == null ? getByKey(anyKey): res;
	}

	/**
	 * Resource with the specified MediaType.
	 *
	 * @param type
	 * @return Resource with the specified MediaType.
	 */
	public EpubResource findByType(MediaType type) {
		return findFirstByType(resources.values(), type);
	}

	/**
	 * Find the first Resource for the given MediaType in the list of Resources
	 *
	 * @param resources
	 * @param mediaType
	 * @return null if no such resource is found.
	 */
	public static EpubResource findFirstByType(final Collection<EpubResource> resources, final MediaType mediaType) {
		for (EpubResource resource : resources) {
			// Media types are compared by identity, and hash map order makes "first" arbitrary
			// among several matches.
			if (resource.getMediaType() == mediaType) {
				return resource;
			}
		}
		return null;
	}

	/**
	 * Removes the resource with the given href.
	 *
	 * @return The removed resource, or null if there was none
	 */
	public EpubResource remove(String href) {
		// Needs the exact href; unlike the lookups, no fragment is stripped.
		return resources.remove(href);
	}
}
