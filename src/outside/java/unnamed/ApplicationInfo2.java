/*
 * Stores an application's identifier, version, display version, installation id and development
 * platform with its version as immutable strings. Equality, hashing and the text form all cover
 * these six fields.
 */
package unnamed;

public final class ApplicationInfo2 extends AppData {
	public final String identifier;
	public final String version;
	public final String displayVersion;
	public final String installationUuid;
	public final String developmentPlatform;
	public final String developmentPlatformVersion;
	
	public ApplicationInfo2(String identifier, String version, String displayVersion, String installationUuid, String developmentPlatform, String developmentPlatformVersion) {
		this.identifier = identifier;
		this.version = version;
		this.displayVersion = displayVersion;
		this.installationUuid = installationUuid;
		this.developmentPlatform = developmentPlatform;
		this.developmentPlatformVersion = developmentPlatformVersion;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		else if (obj instanceof AppData) {
			ApplicationInfo2 app = (ApplicationInfo2) (AppData) obj;

			// identifier and version are compared by calling equals on them, so they must not be
			// null. The other four fields may be null, and two nulls count as equal.
			return this.identifier.equals(app.identifier) && version.equals(app.version) &&
				(this.displayVersion == null ? app.displayVersion == null : this.displayVersion.equals(app.displayVersion)) &&
				(this.installationUuid == null ? app.installationUuid == null : this.installationUuid.equals(app.installationUuid)) &&
				(this.developmentPlatform == null ? app.developmentPlatform == null : this.developmentPlatform.equals(app.developmentPlatform)) &&
				(this.developmentPlatformVersion == null ? app.developmentPlatformVersion == null : this.developmentPlatformVersion.equals(app.developmentPlatformVersion));
		}
		else {
			return false;
		}
	}

	@Override
	public final int hashCode() {
		// Each step XORs in one field's hash and multiplies by 1000003, so equal objects always
		// get equal hashes. A null field contributes 0.
		int hashCode = ((this.identifier.hashCode() ^ 1000003) * 1000003 ^ this.version.hashCode()) * 1000003;

		// the always-null organization contributes 0, leaving a second multiplication
		hashCode = (hashCode ^ (this.displayVersion == null ? 0 : this.displayVersion.hashCode())) * 1000003 * 1000003;
		hashCode = (hashCode ^ (this.installationUuid == null ? 0 : this.installationUuid.hashCode())) * 1000003;
		hashCode = (hashCode ^ (this.developmentPlatform == null ? 0 : this.developmentPlatform.hashCode())) * 1000003;
		return hashCode ^ (this.developmentPlatformVersion == null ? 0 : this.developmentPlatformVersion.hashCode());
	}

	@Override
	public final String toString() {
		StringBuilder builder = new StringBuilder();

		builder.append("Application{identifier=");
		builder.append(this.identifier);
		builder.append(", version=");
		builder.append(this.version);
		builder.append(", displayVersion=");
		builder.append(this.displayVersion);
		// organization is printed as the fixed text null because this class has no such field.
		builder.append(", organization=null, installationUuid=");
		builder.append(this.installationUuid);
		builder.append(", developmentPlatform=");
		builder.append(this.developmentPlatform);
		builder.append(", developmentPlatformVersion=");
		builder.append(this.developmentPlatformVersion);
		builder.append("}");

		return builder.toString();
	}
}
