#!/usr/bin/env bash
# One-time machine setup (needs only Debian's apt): aapt 10 + API-29 framework-res.apk + unzip.
set -euo pipefail
if command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] && command -v unzip >/dev/null; then
  exit 0
fi
export DEBIAN_FRONTEND=noninteractive
apt-get update -qq
apt-get install -y -qq --no-install-recommends aapt android-framework-res unzip >/dev/null
